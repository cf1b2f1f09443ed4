/*
 * Turns the result codes posted by LoginRunnable into updates on the handler's thread: code 1
 * saves the login and refreshes the account screen, while each negative code shows a failure
 * toast.
 */
package com.ixbevo.assistant.client.fragment;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.b.a.a.a.client.ToastHelper;
import com.ixbevo.assistant.client.papaclient.R;

class LoginHandler extends Handler {
	
	final AccountFragment owner;
	
	LoginHandler(AccountFragment tgt) {
		this.owner = tgt;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			// Success stacks a fresh AccountFragment; commit only schedules the transaction, so
			// that fragment's onCreateView runs after this method returns and finds the name saved
			// below, opening on the user view.
			case 1:
				ToastHelper.getInstance().showToast(owner.getActivity().getApplicationContext(), 
						(ViewGroup) owner.getView().findViewById(R.id.toast_layout_root), "登录成功!");
				FragmentTransaction ft = owner.getActivity().getFragmentManager().beginTransaction();
				ft.add(R.id.rl_container, new AccountFragment());
				ft.commit();
				owner.prefs = owner.getActivity().getSharedPreferences("PaPa_UserName", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = owner.prefs.edit();
				// The name is read from the edit field at this moment, not from owner.username, so
				// it is the untrimmed text currently in the field.
				editor.putString("name", owner.usernameEdit.getText().toString());
				editor.commit();
				// ACCOUNT_ACTION is broadcast only after the name is committed, so a receiver that
				// reads the preference sees the new value.
				Intent broadIntent = new Intent();
				broadIntent.setAction(AccountFragment.accountActionName);
				owner.getActivity().sendBroadcast(broadIntent);
				break;
				
			case -1:
				ToastHelper.getInstance().showToast(owner.getActivity().getApplicationContext(), 
						(ViewGroup) owner.getView().findViewById(R.id.toast_layout_root), "登录失败!用户名不能为空!");
				break;
				
			case -2:
				ToastHelper.getInstance().showToast(owner.getActivity().getApplicationContext(), 
						(ViewGroup) owner.getView().findViewById(R.id.toast_layout_root), "登录失败!密码不能为空!");
				break;
				
			// Codes -3, -5 and -999 show the same generic failure toast, and any code not listed
			// here is ignored.
			case -3:
				ToastHelper.getInstance().showToast(owner.getActivity().getApplicationContext(), 
						(ViewGroup) owner.getView().findViewById(R.id.toast_layout_root), "登录失败!");
				break;
				
			case -4:
				ToastHelper.getInstance().showToast(owner.getActivity().getApplicationContext(), 
						(ViewGroup) owner.getView().findViewById(R.id.toast_layout_root), "登录失败!用户名密码错误!");
				break;
				
			case -5:
				ToastHelper.getInstance().showToast(owner.getActivity().getApplicationContext(), 
						(ViewGroup) owner.getView().findViewById(R.id.toast_layout_root), "登录失败!");
				break;
				
			case -999:
				ToastHelper.getInstance().showToast(owner.getActivity().getApplicationContext(), 
						(ViewGroup) owner.getView().findViewById(R.id.toast_layout_root), "登录失败!");
				break;
				
		}
	}

}
