/*
 * Builds the right menu from the rightframe layout and routes its four buttons through onClick.
 * Mute, screenshot and shutdown each pass a ProtocolConstants prefix to send, which reads and may
 * clear the connection in SharedState.connectionApp that other screens also use. About starts
 * UpdataVersionActivity. onActivityCreated must run before any click, because it sets the device
 * code and both DAOs that send relies on.
 */
package com.ixbevo.assistant.client.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.core.data.local.db.AppDao;
import com.app.core.data.local.db.DeviceDao;
import com.b.a.a.a.client.ProtocolConstants;
import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;
import com.ixbevo.assistant.client.papaclient.ConnectWiFiActivity;
import com.ixbevo.assistant.client.papaclient.MainActivity;
import com.ixbevo.assistant.client.papaclient.R;
import com.ixbevo.assistant.client.papaclient.UpdataVersionActivity;
import com.remote.box.assistant.common.client.Utils;

/**
 * The right sliding menu. Mute, screenshot and shutdown send their command to the connected box,
 * as the tab buttons do; about opens the version screen.
 */
public class RightFragment extends Fragment implements View.OnClickListener {

	/**
	 * Null until onActivityCreated runs; after that it ends every command line this menu sends.
	 */
	public String deviceCode;
	public DeviceDao deviceDao;
	public AppDao appDao;
	/**
	 * Created on the first send that finds no connection and reused after that; setClass
	 * re-targets it on each use.
	 */
	public Intent connectIntent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves attaching the view to the fragment manager.
		return inflater.inflate(R.layout.rightframe, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The platform's Android id, read once and reused for every command.
		deviceCode = Utils.getDeviceKey(getActivity());
		deviceDao = new DeviceDao(getActivity());
		appDao = new AppDao(getActivity());
		// Listeners are set here and not in onCreateView, since getView() only returns the view
		// once onCreateView has returned it.
		getView().findViewById(R.id.mute).setOnClickListener(this);
		getView().findViewById(R.id.screenshot).setOnClickListener(this);
		getView().findViewById(R.id.shutdown).setOnClickListener(this);
		getView().findViewById(R.id.about).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Clicks on any other id fall through the switch and do nothing.
		switch (v.getId()) {
		case R.id.mute:
			send(ProtocolConstants.VO_PREFIX);
			break;
		case R.id.screenshot:
			send(ProtocolConstants.SS_PREFIX);
			break;
		case R.id.shutdown:
			send(ProtocolConstants.SD_PREFIX);
			break;
		case R.id.about:
			// About builds a new intent on every click, unlike the reused connectIntent.
			Intent intent = new Intent();
			intent.setClass(getActivity(), UpdataVersionActivity.class);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Writes "<prefix><device code>\r\n" on the shared connection. A dead socket, as MainActivity
	 * probes it, drops the connection and the stored devices and apps; with no connection the
	 * connect screen opens.
	 */
	private void send(String prefix) {
		// The null check comes first because the socket probe below dereferences the shared
		// connection.
		if (SharedState.connectionApp == null) {
			toast("未连接!");
			if (connectIntent == null) {
				connectIntent = new Intent();
			}
			connectIntent.setClass(getActivity(), ConnectWiFiActivity.class);
			startActivity(connectIntent);
			return;
		}
		// The cast only works while this menu is hosted by MainActivity; any other host throws
		// ClassCastException here.
		if (((MainActivity) getActivity()).isDisconnected(SharedState.connectionApp.getSocket())) {
			toast("连接断开!");
			// With the connection nulled, the next press takes the branch above and opens the
			// connect screen instead of probing the dead socket again.
			SharedState.connectionApp = null;
			deviceDao.deleteAll();
			appDao.deleteAll();
			return;
		}
		try {
			// With a key of "ab12", the line is the prefix followed by "ab12\r\n". Nothing flushes
			// after the write, and a failed write is only printed.
			SharedState.connectionApp.getOutputStream().write((prefix + deviceCode + "\r\n").getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void toast(String text) {
		// The toast layout is looked up in this fragment's view, so this needs the view to exist.
		ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), text);
	}
}
