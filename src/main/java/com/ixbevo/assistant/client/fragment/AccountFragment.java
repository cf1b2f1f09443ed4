/*
 * Shows either a login form or the logged-in user's name, chosen by whether a name is stored under
 * "name" in the "PaPa_UserName" preferences. onCreateView reads that name before the layout
 * exists, and onActivityCreated binds the views and toggles the two layouts. The login button
 * checks the input, builds sign and starts loginRunnable on a new thread; LoginHandler then shows
 * the result on the handler's thread. The switch button clears the stored name and stacks a fresh
 * instance, which therefore opens on the login form.
 */
package com.ixbevo.assistant.client.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.a.a.a.client.Md5Util;
import com.common.lib.core.base.client.NetworkHelper;
import com.b.a.a.a.client.ToastHelper;
import com.ixbevo.assistant.client.papaclient.R;
import com.ixbevo.assistant.client.papaclient.RegisterActivity;

import java.net.URLEncoder;

public class AccountFragment extends Fragment implements View.OnClickListener {
	
	/**
	 * onClick fills these three fields just before loginRunnable starts, and LoginRunnable reads
	 * them from its worker thread as the form parameters.
	 */
	public String username = null;
	public String password = null;
	public String sign = null;
	public EditText usernameEdit;
	public EditText passwordEdit;
	public Button loginButton;
	public Button registerButton;
	public Button switchButton;
	public TextView userNameText;
	public String savedName;
	public LinearLayout accountLayout;
	public LinearLayout personalLayout;
	public SharedPreferences prefs;
	/**
	 * Both hold this fragment: the runnable posts result codes to loginHandler, which updates the
	 * views.
	 */
	public Runnable loginRunnable = new LoginRunnable(this);
	public Handler loginHandler = new LoginHandler(this);
	public static final String accountActionName = "ACCOUNT_ACTION";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Read here, before onActivityCreated, so savedName is known when that method picks which
		// layout to show.
		prefs = getActivity().getSharedPreferences("PaPa_UserName", Context.MODE_PRIVATE);
		savedName = prefs.getString("name", null);
		return inflater.inflate(R.layout.accountnumber, container, false);
	}
	
	@Override 
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindViews();
		// A null savedName means the "name" key is absent, so the login form is shown instead of
		// the user view.
		if (savedName != null) {
			personalLayout.setVisibility(View.VISIBLE);
			accountLayout.setVisibility(View.GONE);
			userNameText.setText(savedName);
		} else {
			personalLayout.setVisibility(View.GONE);
			accountLayout.setVisibility(View.VISIBLE);
		}
	}
	
	private void bindViews() {
		accountLayout = (LinearLayout) getView().findViewById(R.id.ll_account);
		personalLayout = (LinearLayout) getView().findViewById(R.id.ll_personal);
		usernameEdit = (EditText) getView().findViewById(R.id.et_username);
		passwordEdit = (EditText) getView().findViewById(R.id.et_password);
		loginButton = (Button) getView().findViewById(R.id.btn_login);
		registerButton = (Button) getView().findViewById(R.id.btn_register);
		userNameText = (TextView) getView().findViewById(R.id.tv_userName);
		switchButton = (Button) getView().findViewById(R.id.btn_qiehuan);
		
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		switchButton.setOnClickListener(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.g.b(this.getActivity());
	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.g.a(this.getActivity());
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btn_login:
				// Both values are trimmed, so "  ab  " becomes "ab", and a password of six spaces
				// has length 0 and fails the six-character check below.
				password = passwordEdit.getText().toString().trim();
				username = usernameEdit.getText().toString().trim();
				if (username.length() > 0) {
					if (password.length() >= 6) {
						if (NetworkHelper.isNetworkAvailable(this.getActivity())) {
							// The string joins the URL-encoded values as username=...&pwd=..., so
							// a name "a b" appears as a+b here; LoginRunnable still sends the
							// plain values beside sign.
							sign = Md5Util.md5HexPadded("username=" + URLEncoder.encode(username) + "&pwd=" + URLEncoder.encode(password));
							// A fresh Thread is started for each tap that passes the checks, and
							// every such thread reuses the same runnable and fields.
							new Thread(loginRunnable).start();
						} else {
							ToastHelper.getInstance().showToast(getActivity().getApplicationContext(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "没有网络，请您设置当前网络!");
						}
					} else {
						ToastHelper.getInstance().showToast(getActivity().getApplicationContext(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "密码不能少于6位");
					}
				} else {
					ToastHelper.getInstance().showToast(getActivity().getApplicationContext(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "用户名不能为空");
				}
				break;
				
			case R.id.btn_register:
				Intent intent = new Intent();
				intent.setClass(getActivity(), RegisterActivity.class);
				startActivity(intent);
				break;
				
			case R.id.btn_qiehuan:
				// Clearing removes "name", so the new instance's onCreateView finds savedName null
				// and shows the login form; the new fragment is added on top of this one in
				// rl_container rather than replacing it.
				prefs.edit().clear().commit();
				FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
				ft.add(R.id.rl_container, new AccountFragment());
				ft.commit();
				break;
				
		}
	}

}
