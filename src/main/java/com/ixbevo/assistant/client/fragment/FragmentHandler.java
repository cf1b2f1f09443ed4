/*
 * Handles msgAppList by writing an "AP-" line carrying the fragment's deviceId to the shared
 * connection and showing a toast with the name of the app at pendingUninstallIndex. It then starts
 * readerRunnable on a new thread to receive the reply.
 */
package com.ixbevo.assistant.client.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import com.b.a.a.a.client.SharedState;
import com.ixbevo.assistant.client.papaclient.R;

import java.io.DataOutputStream;

/**
 * 处理应用卸载消息
 * 
 */
class FragmentHandler extends Handler {
	final ApplicationFragment host;

	FragmentHandler(ApplicationFragment context) {
		host = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case ApplicationFragment.msgAppList:
			try {
				// If connectionApp is null this throws; the catch absorbs it and the reader thread
				// still starts.
				DataOutputStream out = SharedState.connectionApp.getOutputStream();
				if (out != null) {
					Log.i("----------", "发送APP命令");
					out.write(("AP-" + host.deviceId + "\r\n").getBytes("UTF-8"));
					out.flush();
					host.toaster.showToast(host.getActivity().getApplicationContext(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), host.appList.get(host.pendingUninstallIndex).getAppName()
							+ "已卸载!");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			new Thread(host.readerRunnable).start();
			break;
		default:
			break;
		}
	}
}
