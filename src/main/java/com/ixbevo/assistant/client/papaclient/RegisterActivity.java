/*
 * Collects user name, email, password and confirmation, and validates them when the register
 * button is pressed. If they pass, it builds a URL-encoded query string, stores its MD5 hex digest
 * in sign and starts requestRunnable on a new thread. The request is a RegisterTask built with
 * this activity, and handler is a RegisterHandler also given this activity.
 */
package com.ixbevo.assistant.client.papaclient;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.b.a.a.a.client.ActivityStackApp;
import com.b.a.a.a.client.Md5Util;
import com.common.lib.core.base.client.NetworkHelper;
import com.b.a.a.a.client.ToastHelper;
import com.umeng.a.g;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends Activity implements OnClickListener {
	
	public String username;
	public String email;
	public String password;
	public String confirmPassword;
	
	public String sign;
	/**
	 * One instance backs every thread started below, so two quick valid clicks run the same
	 * runnable at once.
	 */
	public Runnable requestRunnable = new RegisterTask(this);
	public Handler handler = new RegisterHandler(this);
	
	public ImageView returnIcon;
	public EditText usernameInput;
	public EditText emailInput;
	public EditText passwordInput;
	public EditText confirmInput;
	public Button registerButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.register);
		
		ActivityStackApp.getInstance().addActivity(
				RegisterActivity.this);
		
		bindViews();
		
	}

	private void bindViews() {
		returnIcon = (ImageView)findViewById(R.id.img_return);
		usernameInput = (EditText)findViewById(R.id.et_username);
		emailInput = (EditText)findViewById(R.id.et_email);
		passwordInput = (EditText)findViewById(R.id.et_pwd);
		confirmInput = (EditText)findViewById(R.id.et_confirm);
		registerButton = (Button)findViewById(R.id.btn_register);
		
		returnIcon.setOnClickListener(this);
		registerButton.setOnClickListener(this);
	}
	
	public void onResume() {
		super.onResume();
		// Umeng Sdk
		g.b(this);
	}

	public void onPause() {
		super.onPause();
		g.a(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.img_return:
			
			finish();
			
			break;
			
		case R.id.btn_register:
			
			// Validation runs only when a network is available; otherwise only the no-network
			// toast appears.
			if (NetworkHelper.isNetworkAvailable(
					RegisterActivity.this)) {
				
				// The user name is read untrimmed while the other fields are trimmed, so a name of
				// only spaces has length above zero and passes the empty check.
				username = usernameInput.getText().toString();
				confirmPassword = confirmInput.getText().toString().trim();
				email = emailInput.getText().toString().trim();
				password = passwordInput.getText().toString().trim();
				confirmPassword = confirmInput.getText().toString().trim();
				
				if (username == null || username.length() <= 0) {
					
					ToastHelper.getInstance().showToast(
							RegisterActivity.this,
							(ViewGroup) findViewById(R.id.toast_layout_root),
							"用户名不能为空!");
					
					return;
				}
				
				// Checks run in order: name, email, password match, then length; e.g. matching
				// passwords "abc" reach the length check and get the too-short toast.
				if (!isValidEmail(email)) {
					
					ToastHelper.getInstance().showToast(
							RegisterActivity.this,
							(ViewGroup) findViewById(R.id.toast_layout_root),
							"邮箱格式不正确!");
					
					return;
				}

				if (password.equals(confirmPassword)) {

					if (password.length() >= 6) {
						
						// Single-argument URLEncoder.encode uses the platform default charset and
						// turns a space into +, e.g. user name "a b" becomes username=a+b.
						String ecryptMess = "username=" + URLEncoder.encode(username) + "&email="
								+ URLEncoder.encode(email) + "&pwd=" + URLEncoder.encode(password);
						
						// sign holds the hex digest of that string, not the string itself.
						sign = Md5Util.md5HexPadded(ecryptMess);

						new Thread(requestRunnable).start();

					} else {

						ToastHelper.getInstance().showToast(
								RegisterActivity.this,
								(ViewGroup) findViewById(R.id.toast_layout_root),
								"密码长度不能少于6位!");
					}

				} else {

					ToastHelper.getInstance().showToast(
							RegisterActivity.this,
							(ViewGroup) findViewById(R.id.toast_layout_root),
							"两次密码输入不一致!");
				}
				
			} else {

				ToastHelper.getInstance().showToast(
						RegisterActivity.this,
						(ViewGroup) findViewById(R.id.toast_layout_root),
						"没有网络，请您设置当前网络!");
			}
			
			break;
			
		}
		
	}
	
	public boolean isValidEmail(String emailAddress) {
		Pattern p = Pattern
				.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)$");
		Matcher m = p.matcher(emailAddress);

		return m.matches();
	}
	

}
