/*
 * A long press on a listed app opens the menu dialog for that position; on the trailing item it
 * opens SystemAppActivity, as a tap does.
 */
package com.ixbevo.assistant.client.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixbevo.assistant.client.papaclient.SystemAppActivity;

class AppItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final ApplicationFragment owner;
	
	AppItemLongClickListener(ApplicationFragment tgt) {
		this.owner = tgt;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (position != owner.appList.size()) { 
			owner.showAppMenuDialog(owner.appList.get(position).getAppName(), position);
		} else {
			Intent intent = new Intent();
			intent.setClass(owner.getActivity(), SystemAppActivity.class);
			owner.startActivity(intent);
		}
		// Returning true consumes the long press, so the item click listener does not also fire.
		return true;
	}

}
