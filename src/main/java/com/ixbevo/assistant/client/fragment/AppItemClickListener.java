/*
 * Handles a tap on the app grid: a listed app gets a start command for its package sent over the
 * shared connection, and the position one past the list opens SystemAppActivity.
 */
package com.ixbevo.assistant.client.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.b.a.a.a.client.SharedState;
import com.ixbevo.assistant.client.papaclient.R;
import com.ixbevo.assistant.client.papaclient.SystemAppActivity;

import java.io.DataOutputStream;

class AppItemClickListener implements AdapterView.OnItemClickListener {
	
	final ApplicationFragment owner;
	
	AppItemClickListener(ApplicationFragment tgt) {
		this.owner = tgt;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A position equal to appList.size() is the trailing extra item; with 5 apps, position 5
		// opens SystemAppActivity and positions 0 to 4 send commands.
		if (position != owner.appList.size()) {
			try {
				if (SharedState.connectionApp != null) {
					DataOutputStream outStream = SharedState.connectionApp.getOutputStream();
					// The line is ST-<deviceId>-<packageName> ended by CRLF, encoded with the
					// platform default charset by getBytes().
					String message = "ST" + "-" + owner.deviceId +"-" + owner.appList.get(position).getPackageName() + "\r\n";
			        outStream.write(message.getBytes());
			        owner.toaster.showToast(owner.getActivity().getApplicationContext(), 
			        	     (ViewGroup) owner.getView().findViewById(R.id.toast_layout_root), owner.appList.get(position).getAppName() + "正在打开···");
				} 
				// The broadcast goes out even without a connection, but any exception thrown above
				// skips it.
				Intent broadcast = new Intent();
				broadcast.setAction(ApplicationFragment.broadcastActionName);
				owner.getActivity().sendBroadcast(broadcast);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Intent intent = new Intent();
			intent.setClass(owner.getActivity(), SystemAppActivity.class);
			owner.startActivity(intent);
		}
	}

}
