/*
 * Shows the user-name screen: onCreate registers the activity with ActivityStackApp, binds views
 * and copies the userName extra into the text view when extras exist, and tapping the return icon
 * finishes it.
 */
package com.ixbevo.assistant.client.papaclient;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.a.a.client.ActivityStackApp;

public class PersonalInformationActivity extends Activity implements OnClickListener {
	
	public ImageView returnIcon;
	public TextView userNameView;
	public String userName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.personalinformation);
		
		ActivityStackApp.getInstance().addActivity(PersonalInformationActivity.this);
		
		bindViews();
		
		Bundle bundle = this.getIntent().getExtras();
		
		// Without extras the view keeps its layout text; extras lacking a userName entry give
		// null.
		if (bundle != null) {
			userName = bundle.getString("userName");
			userNameView.setText(userName);
		}
	}
	
	private void bindViews() {
		returnIcon = (ImageView)findViewById(R.id.img_return);
		userNameView = (TextView)findViewById(R.id.tv_userName);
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
