/*
 * Sends an uninstall command for the chosen app, notes its position and closes the menu.
 */
package com.ixbevo.assistant.client.fragment;

import android.content.Intent;
import android.view.View;

import com.b.a.a.a.client.SharedState;

import java.io.DataOutputStream;

class UninstallClickListener implements View.OnClickListener {
	
	final ApplicationFragment owner;
	final int position;
	
	UninstallClickListener(ApplicationFragment owner, int index) {
		this.owner = owner;
		this.position = index;
	}

	@Override
	public void onClick(View v) {
		try {
			DataOutputStream outStream = SharedState.connectionApp.getOutputStream();
			// Position 0 never sends; index 2 writes UN-<deviceId>-<package of appList[2]>. A null
			// connectionApp throws above, the catch swallows it, and nothing is sent.
			if(outStream != null && position != 0) {
				String message = "UN" + "-" +  owner.deviceId + "-" + owner.appList.get(position).getPackageName() + "\r\n";
					outStream.write(message.getBytes());
					owner.pendingUninstallIndex = position;
					Intent broadcast = new Intent();
					broadcast.setAction(ApplicationFragment.broadcastActionName);
					owner.getActivity().sendBroadcast(broadcast);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached after a send, a skipped send or a caught exception, so the menu closes in each
		// case.
		owner.menuDialog.dismiss();		
	}

}
