/*
 * Handles a tap on a row of found devices. It takes that device's IP as the target, shows the
 * row's refresh image, and starts the activity's connect runnable on a new thread. It then
 * replaces the stored devices with this one and posts MSG_SHOW_DEVICES so the list is redrawn.
 */
package com.ixbevo.assistant.client.papaclient;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;

class DeviceItemClickListener implements OnItemClickListener {
    final ConnectWiFiActivity activity;

    DeviceItemClickListener(ConnectWiFiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // position indexes scanResults directly, so that list must match the adapter's row order.
        activity.targetAddress = activity.scanResults.get(position).getIp();
        ImageView refreshImage = (ImageView) view.findViewById(R.id.img_refresh);
        refreshImage.setVisibility(View.VISIBLE);
        new Thread(activity.connectRunnable).start();
        // Clearing first leaves exactly one stored device, the one just tapped.
        activity.deviceDao.deleteAll();
        activity.deviceDao.getDevicesByIp(activity.targetAddress);
        activity.deviceDao.addDevice(activity.targetAddress, activity.scanResults.get(position).getName(), 1);
        Message msg = Message.obtain();
        msg.what = ConnectWiFiActivity.MSG_SHOW_DEVICES;
        activity.messageHandler.sendMessage(msg);
    }
}
