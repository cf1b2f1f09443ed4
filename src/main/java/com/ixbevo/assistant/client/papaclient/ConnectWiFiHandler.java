/*
 * Applies discovery and connection results to ConnectWiFiActivity's views on the handler's thread,
 * because UdpSearchTask and ConnectTask post these messages from their own threads.
 * MSG_SHOW_DEVICES rebuilds the device list from deviceDao. MSG_NOT_CONNECTED clears the shared
 * connection and shows a not-connected status. MSG_TIMEOUT stops the refresh animation.
 * MSG_CONNECTED keeps the target as the only saved device and moves on to MainActivity.
 */
package com.ixbevo.assistant.client.papaclient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;
import com.b.a.a.a.client.WifiListAdapter;

class ConnectWiFiHandler extends Handler {

    final ConnectWiFiActivity activity;

    ConnectWiFiHandler(ConnectWiFiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case ConnectWiFiActivity.MSG_SHOW_DEVICES:
            activity.deviceListLayout.setVisibility(View.GONE);
            // Reloads every stored device, so entries that UdpSearchTask added appear in the list.
            activity.scanResults = activity.deviceDao.getAllDevices();
            activity.deviceAdapter = new WifiListAdapter(activity,
                    activity.scanResults);
            activity.deviceList.setAdapter(activity.deviceAdapter);
            break;
        case ConnectWiFiActivity.MSG_NOT_CONNECTED:
            SharedState.connectionApp=null;
            activity.connectStatusText.setText("未连接");
            activity.connectStatusImage.setVisibility(View.GONE);
            ToastHelper.getInstance().showToast(activity,(ViewGroup) activity.
                    findViewById(R.id.toast_layout_root),"未连接" );
            break;
        case ConnectWiFiActivity.MSG_TIMEOUT:
            activity.refreshImage.clearAnimation();
            break;

        case ConnectWiFiActivity.MSG_CONNECTED:
            activity.connectStatusText.setText("已连接");
            // Empties the table, so the connected box becomes the only stored entry, saved with
            // flag 1 where discovery uses 0.
            activity.deviceDao.deleteAll();
            activity.deviceDao.getDevicesByIp(activity.targetAddress);
            // The name comes from the first entry of scanResults, so an earlier MSG_SHOW_DEVICES
            // must have loaded a non-empty list, or get(0) throws.
            activity.deviceDao.addDevice(activity.targetAddress,
                    activity.scanResults.get(0).getName(), 1);
            activity.connectStatusImage.setImageBitmap(activity.connectedBitmap);

            Intent localIntent = new Intent();
            Bundle localBundle = new Bundle();
            localIntent.setClass(activity, MainActivity.class);
            // MainActivity receives the extra "state" set to "app".
            localBundle.putString("state", "app");
            localIntent.putExtras(localBundle);
            activity.finish();
            activity.startActivity(localIntent);
            break;
        default:
            break;
        }
    }
}
