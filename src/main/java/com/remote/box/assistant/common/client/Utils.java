package com.remote.box.assistant.common.client;

import android.content.Context;
import android.provider.Settings;

public class Utils {

    /** The key that names this phone to a box in every command line: the platform's Android id. */
    public static String getDeviceKey(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** 2 for an app the user installed on the box, 1 for one that ships with its system. */
    public static int getAppType(String packageName) {
        if (packageName.equals("android") || packageName.startsWith("com.android.")
                || packageName.startsWith("com.google.android.")) {
            return 1;
        }
        return 2;
    }
}
