/*
 * Opens the TCP connection to the box chosen on ConnectWiFiActivity and performs the handshake. It
 * connects on ProtocolConstants.BOX_PORT, publishes the connection in SharedState and sends "CO-"
 * followed by the phone's IP. A reply line of exactly "200" counts as success. The outcome reaches
 * activity.messageHandler as MSG_CONNECTED or MSG_NOT_CONNECTED. On success the discovery sockets
 * are closed, which also ends UdpSearchTask's blocked receive.
 */
package com.ixbevo.assistant.client.papaclient;

import android.os.Message;

import com.b.a.a.a.client.ProtocolConstants;
import com.b.a.a.a.client.SharedState;

import java.io.DataOutputStream;

class ConnectTask implements Runnable {
    final ConnectWiFiActivity activity;

    ConnectTask(ConnectWiFiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Cleared first, so code that reads SharedState sees no connection while connecting or
            // after a failure.
            SharedState.connectionApp=null;
            activity.connectionApp.connect(activity.targetAddress, ProtocolConstants.BOX_PORT);
            // Published only after connect returns without throwing.
            SharedState.connectionApp=activity.connectionApp;
            activity.tvSocket = activity.connectionApp.getSocket();
            activity.tvSocket.setKeepAlive(true);
            activity.reader = activity.connectionApp.getReader();
            DataOutputStream outputStream = activity.connectionApp.getOutputStream();
            byte[] bytes = ("CO-" + activity.localIpAddress + "\r\n").getBytes("UTF-8");
            outputStream.write(bytes);
            outputStream.flush();
            // A null reply makes equals throw, and the catch below reports that as not connected.
            String response = activity.reader.readLine();
            if (response.equals("200")) {
                Message msg = Message.obtain();
                msg.what = ConnectWiFiActivity.MSG_CONNECTED;
                activity.messageHandler.sendMessage(msg);
                activity.udpSocket.disconnect();
                activity.udpSocket.close();
                activity.multicastSocket.close();
            } else {
                Message msg = Message.obtain();
                msg.what = ConnectWiFiActivity.MSG_NOT_CONNECTED;
                activity.messageHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Message msg = Message.obtain();
            msg.what = ConnectWiFiActivity.MSG_NOT_CONNECTED;
            activity.messageHandler.sendMessage(msg);
        }
    }
}
