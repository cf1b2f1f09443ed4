/*
 * Shows the help layout in a window with no title bar, and adds the activity to ActivityStackApp's
 * list.
 */
package com.ixbevo.assistant.client.papaclient.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.b.a.a.a.client.ActivityStackApp;
import com.ixbevo.assistant.client.papaclient.R;

/**
 * The help page, opened from the version screen.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);
		ActivityStackApp.getInstance().addActivity(this);
	}
}
