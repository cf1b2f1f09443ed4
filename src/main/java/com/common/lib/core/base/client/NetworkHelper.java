package com.common.lib.core.base.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.b.a.a.a.client.SharedState;

/**
 * What the screens ask of the network: whether one is up, the Wi-Fi network's name, this phone's
 * address on it, and whether a box connection is held.
 */
public class NetworkHelper {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public String getSsid(Context context) {
        return wifiInfo(context).getSSID();
    }

    /** This phone's IPv4 address on the Wi-Fi network, packed into an int lowest byte first. */
    public int getNetworkId(Context context) {
        return wifiInfo(context).getIpAddress();
    }

    /** The dotted form of an address packed as getNetworkId packs it. */
    public String getNetworkAddress(int address) {
        return (address & 0xFF) + "." + (address >> 8 & 0xFF) + "." + (address >> 16 & 0xFF) + "." + (address >>> 24);
    }

    /** Whether the app holds a connection to a box. */
    public boolean isConnected() {
        return SharedState.connectionApp != null;
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager.getConnectionInfo();
    }
}
