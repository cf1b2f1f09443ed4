/*
 * Shows the apps reported by the remote side in a grid and lets the user start, pin or uninstall
 * them. On first creation it sends an AP request with this device's key and starts
 * ClientReadRunnable, which reads lines from reader and hands them to messageHandler or
 * fragmentHandler; on later creation it refills the grid from appDao. The click, long-click and
 * dialog listeners reach into this fragment's fields (appList, appAdapter, deviceId, menuDialog,
 * the DAOs). A BROADCAST_ACTION broadcast, sent after commands, empties both app tables through
 * AppBroadcastReceiver.
 */
package com.ixbevo.assistant.client.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.app.core.data.local.db.AppDao;
import com.app.core.data.local.db.SystemAppDao;
import com.app.core.data.local.db.TopAppDao;
import com.b.a.a.a.appinfo.AppInfo;
import com.b.a.a.a.appinfo.AppInfoCopy;
import com.b.a.a.a.client.AppListAdapter;
import com.remote.box.assistant.common.client.Utils;
import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;
import com.ixbevo.assistant.client.papaclient.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class ApplicationFragment extends Fragment {

	/**
	 * Assigned from connectionApp at the end of onActivityCreated, after the reader thread has
	 * already started, and read by readLine on that thread.
	 */
	public BufferedReader reader;
	public static final String logTag = "ApplicationFragment";
	public GridView gridView;
	public DataOutputStream outStream = null;
	public DataInputStream inStream = null;
	public String deviceId;
	public AppDao appDao;
	public SystemAppDao systemAppDao;
	public TopAppDao topAppDao;
	/**
	 * ClientReadRunnable sends msgAppData to messageHandler with one record under the "app" key,
	 * and msgAppList to fragmentHandler when a UA line arrives.
	 */
	public static final int msgAppList = 100;
	public static final int msgAppData = 201;
	public List<AppInfo> appList = null;
	public ArrayList<AppInfoCopy> systemAppList = null;
	public AppListAdapter appAdapter;
	public Dialog progressDialog;
	AlertDialog menuDialog;
	AlertDialog infoDialog;
	public Timer refreshTimer;
	/**
	 * Starts at 0 and becomes 1 on the first onActivityCreated, so a later call on the same
	 * instance loads from appDao instead of sending another request and starting a second reader
	 * thread.
	 */
	public int initState = 0;
	/**
	 * Set by UninstallClickListener to the position it sent an uninstall command for.
	 */
	public int pendingUninstallIndex = 0;
	public String currentName;
	public static final String broadcastActionName = "BROADCAST_ACTION";
	public static final String unconnectActionName = "PAPA_UNCONNECT_ACTION";
	public AppBroadcastReceiver receiver;
	ToastHelper toaster;
	Context context = null;
	public AlertDialog.Builder dialogBuilder = null;
	public Runnable readerRunnable = new ClientReadRunnable(this);
	public Handler messageHandler = new AppListHandler(this);
	Handler fragmentHandler = new FragmentHandler(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.application, container, false);
	}
	
	@Override 
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		context = getActivity();
		
		bindGridView();
		
		receiver = new AppBroadcastReceiver();
		
		toaster = ToastHelper.getInstance();
		
		this.appDao = new AppDao(this.getActivity());
		this.systemAppDao = new SystemAppDao(this.getActivity());
		this.topAppDao = new TopAppDao(this.getActivity());
		
		deviceId = Utils.getDeviceKey(getActivity());
		
		if (initState == 0) {
			initState = 1;
			// The loading dialog appears only when a connection exists.
			if (SharedState.connectionApp != null) {
				this.showInfoDialog("提示信息!", "正在加载APP信息,请稍等···");
			}
			try {
				// With connectionApp null this call throws, the catch swallows it, and the reader
				// thread below still starts.
				outStream = SharedState.connectionApp.getOutputStream();
				if (outStream!=null) {
					String message = "AP" + "-" + deviceId + "\r\n";
					outStream.write(message.getBytes("UTF-8"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Started before reader is assigned below; until then readLine returns null and
			// ClientReadRunnable keeps looping.
			new Thread(readerRunnable).start();
		} else if (initState == 1) {
			this.appList = appDao.getAllApps();
			// The old adapter is detached before a new one built from the list loaded from appDao
			// is attached.
			gridView.setAdapter(null);
			appAdapter = new AppListAdapter(context, appList);
			gridView.setAdapter(appAdapter);
		}
		if (SharedState.connectionApp != null) {
			reader = SharedState.connectionApp.getReader();
		}
		// Both listeners are attached on either path and read appList and deviceId from this
		// fragment when an item is touched.
		gridView.setOnItemLongClickListener(new AppItemLongClickListener(this));
		gridView.setOnItemClickListener(new AppItemClickListener(this));
	}
	
	private void bindGridView() {
		// Searches the activity's view tree rather than this fragment's own view for the grid.
		gridView = (GridView) getActivity().findViewById(R.id.gridview);
	}
	
	public void showInfoDialog(String title, String message) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
		View layout = View.inflate(getActivity(), R.layout.showdialog, null);
		TextView titleView = (TextView) layout.findViewById(R.id.tv_title);
		TextView txtView = (TextView) layout.findViewById(R.id.tv_message);
		titleView.setText(title);
		txtView.setText(message);
		infoDialog = dialogBuilder.create();
		// The custom layout is set with zero padding on the created dialog, which is kept in
		// infoDialog.
		infoDialog.setView(layout, 0, 0, 0, 0);
		infoDialog.show();	
	}
	
	public void showAppMenuDialog(String app, int index) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
		View layout = View.inflate(getActivity(), R.layout.ejectdialog, null);
		TextView buttonName = (TextView) layout.findViewById(R.id.btn_app);
		buttonName.setText(app);
		TextView buttonTop = (TextView) layout.findViewById(R.id.btn_top);
		TextView buttonUninstall = (TextView) layout.findViewById(R.id.btn_unistall);
		TextView buttonCancel = (TextView) layout.findViewById(R.id.btn_cancle);
		// Each listener is given the long-pressed index and looks appList up again when its button
		// is clicked.
		buttonUninstall.setOnClickListener(new UninstallClickListener(this, index));
		buttonTop.setOnClickListener(new TopClickListener(this, index));
		buttonCancel.setOnClickListener(new CancelClickListener(this));
		menuDialog = dialogBuilder.create();
		menuDialog.setView(layout, 0, 0, 0, 0);
		menuDialog.show();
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
	
	/**
	 * Returns null both at end of stream and on any error, including a null reader;
	 * ClientReadRunnable tells these apart only by whether reader was set.
	 */
	final String readLine() {
	    String readString = null;
		try {
	         readString = reader.readLine();
	    } catch (Exception e) {
	         Log.e("ClientThread", e.toString());
	    }
	    return readString;
	}

	@Override
    public void onStop() {
        super.onStop();
    }
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	public class AppBroadcastReceiver extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Other actions are ignored; on BROADCAST_ACTION both the app and system app tables
			// are emptied and the adapter is told its data changed.
			String action = intent.getAction();
			if (action.equals(broadcastActionName)) {
				systemAppDao.deleteAll();
				appDao.deleteAll();
				appAdapter.notifyDataSetChanged();
			}		
		}
	}

}
