/*
 * Closes the app menu dialog opened by showAppMenuDialog and does nothing else.
 */
package com.ixbevo.assistant.client.fragment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	
	final ApplicationFragment owner;
	
	CancelClickListener(ApplicationFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.menuDialog.dismiss();
	}

}
