package com.common.lib.core.base.client;

import android.content.Context;

public class WifiUtils {

    /** This phone's address on the Wi-Fi network, dotted. */
    public static String getLocalIp(Context context) {
        NetworkHelper helper = new NetworkHelper();
        return helper.getNetworkAddress(helper.getNetworkId(context));
    }
}
