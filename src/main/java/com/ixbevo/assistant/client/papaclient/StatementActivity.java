/*
 * Shows the statement layout, registers the activity with ActivityStackApp, and finishes when the
 * return icon is tapped.
 */
package com.ixbevo.assistant.client.papaclient;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import com.b.a.a.a.client.ActivityStackApp;

public class StatementActivity extends Activity implements OnClickListener {
	
	public ImageView returnIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.statement);
		
		ActivityStackApp.getInstance().addActivity(
				StatementActivity.this);
		
		bindViews();
	}
	
	/**
	 * img_return is the only view given this listener, so onClick handles just that id.
	 */
	private void bindViews() {
		returnIcon = (ImageView)findViewById(R.id.img_return);
		returnIcon.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.img_return:
			finish();
			break;
			
		}
		
	}

}
