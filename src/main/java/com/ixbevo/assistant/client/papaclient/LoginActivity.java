/*
 * Shows the login layout without a title bar and registers the activity with ActivityStackApp's
 * shared instance; it holds no other logic.
 */
package com.ixbevo.assistant.client.papaclient;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.b.a.a.a.client.ActivityStackApp;

public class LoginActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login);
		ActivityStackApp.getInstance().addActivity(this);
	};
}
