package com.ixbevo.assistant.client.papaclient;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;

class WiFiItemClickListener implements OnItemClickListener {
    final ConnectWiFiActivity activity;

    WiFiItemClickListener(ConnectWiFiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        activity.targetAddress = activity.scanResults.get(position).getAddress();
        ImageView refreshImage = (ImageView) view.findViewById(R.id.img_refresh);
        refreshImage.setVisibility(View.VISIBLE);
        new Thread(activity.connectRunnable).start();
        activity.wifiScanner.clearDevices();
        activity.wifiScanner.selectDevice(activity.targetAddress);
        activity.wifiScanner.addDevice(activity.targetAddress, activity.scanResults.get(position).getName(), 1);
        Message msg = Message.obtain();
        msg.what = 200;
        activity.messageHandler.sendMessage(msg);
    }
}
