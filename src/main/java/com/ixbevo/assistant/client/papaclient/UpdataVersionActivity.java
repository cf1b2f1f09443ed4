/*
 * Version screen that shows AppConfig.versionName and offers buttons to check for an update, open
 * HelpActivity or go back. All three clicks route through onClick, which switches on the view id.
 * onCreate registers the screen with ActivityStackApp, so a full exit also finishes it. onResume
 * and onPause each pass the activity to a com.umeng call.
 */
package com.ixbevo.assistant.client.papaclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbevo.assistant.client.papaclient.wxapi.HelpActivity;
import com.b.a.a.a.client.ActivityStackApp;
import com.remote.assistant.client.base.util.AppUtils;
import com.common.lib.core.base.client.NetworkHelper;
import com.b.a.a.a.client.ToastHelper;

public class UpdataVersionActivity extends Activity implements OnClickListener{
	public Button updateButton, helpButton;
	public TextView versionText;
	public ImageView backButton ;
	public String versionName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.updata_ver);
		ActivityStackApp.getInstance().addActivity(this);
		initViews();
		com.umeng.update.l.a(true);
		versionName = AppConfig.versionName;
		// For example, versionName "1.0" shows "版本:V1.0".
		versionText.setText("版本:"+"V"+versionName);
	}

	/**
	 * Must run after setContentView; otherwise the lookups find no views and setting the listeners
	 * fails.
	 */
	private void initViews(){
		updateButton=(Button) this.findViewById(R.id.btn_updata);
		versionText=(TextView) this.findViewById(R.id.tv_version);
		backButton=(ImageView) this.findViewById(R.id.img_return);
		helpButton = (Button)this.findViewById(R.id.btn_help);
		updateButton.setOnClickListener(this);
		helpButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.g.b(this);

	}
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.g.a(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_return:
			finish();
			break;
		case R.id.btn_updata:
			// The update calls are made only when NetworkHelper reports a network; otherwise a
			// toast asks the user to set one up.
			if(NetworkHelper.isNetworkAvailable(this)){
				com.umeng.update.c_2.c(false);
				com.umeng.update.c_2.b(this);
			}else{
				ToastHelper.getInstance().showToast(this,(ViewGroup)findViewById(R.id.toast_layout_root),"没有网络，请您设置当前网络!" );
			}


			break;
		case R.id.btn_help:
			// HelpActivity opens on top of this screen, and this screen is not finished, so going
			// back from help returns here.
			Intent intent = new Intent();
			intent.setClass(UpdataVersionActivity.this, HelpActivity.class);
			startActivity(intent);
			break;
		default:
			break;	  	          
		}
	}
}
