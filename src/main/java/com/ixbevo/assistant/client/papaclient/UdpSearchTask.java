/*
 * Listens on port 12345 for boxes that announce themselves by UDP broadcast, and records them for
 * ConnectWiFiActivity. Each pass binds a fresh socket, publishes it in SharedState and waits for
 * one datagram. The datagram's text is split on "-" into a name and an IP, and an unknown IP is
 * stored in deviceDao with flag 0. The pass then posts MSG_SHOW_DEVICES and closes the socket. The
 * loop ends only through an exception, for example when ConnectTask closes the socket while
 * receive is blocked.
 */
package com.ixbevo.assistant.client.papaclient;

import android.os.Message;

import com.b.a.a.a.client.SharedState;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

class UdpSearchTask implements Runnable {
    final ConnectWiFiActivity activity;

    UdpSearchTask(ConnectWiFiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // Created unbound so that the reuse and broadcast options can be set before bind.
                // Reuse lets each pass rebind port 12345 right after the previous socket closed.
                activity.udpSocket = new DatagramSocket(null);
                SocketAddress sa = new InetSocketAddress(12345);
                activity.udpSocket.setReuseAddress(true);
                activity.udpSocket.setBroadcast(true);
                activity.udpSocket.bind(sa);
                // A datagram longer than 100 bytes is cut off at 100.
                byte[] buf = new byte[100];
                SharedState.udpSocket = activity.udpSocket;
                DatagramPacket dp = new DatagramPacket(buf, buf.length);
                activity.udpSocket.receive(dp);
                System.out.println(dp.getData());
                byte[] data = dp.getData();
                // Decodes only the received length, not the whole buffer.
                String receivedString = new String(data, 0, dp.getLength());
                String[] paPaInfos = receivedString.split("-");
                activity.announcedIp = paPaInfos[1];
                activity.announcedName = paPaInfos[0];
               if(activity.announcedIp!=null&&activity.announcedName!=null){
                // A known IP only refreshes the list, so the same IP is not added twice.
                if (activity.deviceDao.getDevicesByIp(activity.announcedIp).size() > 0) {
                    Message msg = Message.obtain();
                    msg.what = ConnectWiFiActivity.MSG_SHOW_DEVICES;
                    activity.messageHandler.sendMessage(msg);
                } else {
                    activity.deviceDao.addDevice(activity.announcedIp, activity.announcedName, 0);
                    Message msg = Message.obtain();
                    msg.what = ConnectWiFiActivity.MSG_SHOW_DEVICES;
                    activity.messageHandler.sendMessage(msg);
                }
                // Closed on each pass, so the next pass can bind the port again.
                activity.udpSocket.disconnect();
                activity.udpSocket.close();

            }
                }
        } catch (Exception e) {
            e.printStackTrace();
            // Also reached when the socket was closed from another thread during receive.
            activity.udpSocket.disconnect();
            activity.udpSocket.close();
        }
    }
}
