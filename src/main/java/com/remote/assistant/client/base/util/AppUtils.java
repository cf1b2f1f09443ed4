package com.remote.assistant.client.base.util;

import android.content.Context;

import com.ixbevo.assistant.client.papaclient.AppConfig;

public class AppUtils {

    /** The distribution channel this build was made for. */
    public static String getChannel(Context context) {
        return AppConfig.channel;
    }
}
