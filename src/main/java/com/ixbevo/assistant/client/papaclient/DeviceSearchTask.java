/*
 * Sends one search datagram to a multicast group from a socket bound on SEARCH_PORT. The socket
 * and packet are kept in the activity's fields, so the socket stays open for other code after a
 * successful send. On any failure the socket is closed.
 */
package com.ixbevo.assistant.client.papaclient;

import android.util.Log;

import com.b.a.a.a.client.ProtocolConstants;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketAddress;

class DeviceSearchTask implements Runnable {
    /** The group the search is sent to: the papa.search.group setting. */
    static final String SEARCH_GROUP = System.getProperty("papa.search.group", "224.0.0.7");

    final ConnectWiFiActivity activity;

    DeviceSearchTask(ConnectWiFiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The null address makes an unbound socket, so address reuse can be turned on before
            // bind; Java only applies that setting to a socket that is not yet bound.
            activity.multicastSocket = new MulticastSocket(null);
            SocketAddress lh = new InetSocketAddress(ProtocolConstants.SEARCH_PORT);
            activity.multicastSocket.setReuseAddress(true);
            activity.multicastSocket.setBroadcast(true);
            activity.multicastSocket.bind(lh);
            // A time-to-live of 4 limits how many router hops the search datagram can cross.
            activity.multicastSocket.setTimeToLive(4);
            activity.udpPacket = new DatagramPacket(
                    ("PaPa-" + activity.networkAddress + "\r\n")
                            .getBytes(), ("PaPa-" +
                    activity.networkAddress + "\r\n").getBytes().length,
                    InetAddress.getByName(SEARCH_GROUP), ProtocolConstants.SEARCH_PORT);
            InetAddress group = InetAddress.getByName(SEARCH_GROUP);
            Log.d(activity.logTag, "》》》》》" + group);
            // The socket joins the group on the search port it is bound to, so it can also receive
            // traffic sent to that group.
            activity.multicastSocket.joinGroup(group);
            activity.multicastSocket.send(activity.udpPacket);
        } catch (Exception e) {
            e.printStackTrace();
            // The null check is needed because the exception may come from the constructor, before
            // the field is set.
            if (activity.multicastSocket != null)
                activity.multicastSocket.close();
        }

    }
}
