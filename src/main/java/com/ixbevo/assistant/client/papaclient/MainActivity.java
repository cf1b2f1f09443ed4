/*
 * Hosts the main screen: a bar of five entries plus a return button, a content container whose
 * fragment the bar swaps, and a right-side sliding menu. onCreate loads the on/off icon bitmaps
 * and binds views. It then shows the remote-control fragment when launched without extras, or the
 * application fragment and the server_ip extra when launched with them. Cleanup and setup write a
 * one-line command over the shared connection in SharedState; if the socket probe fails they drop
 * that connection and clear both DAOs, and with no connection they open ConnectWiFiActivity. A
 * receiver registered in onStart returns to the remote-control page, and the back key asks before
 * leaving.
 */
package com.ixbevo.assistant.client.papaclient;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.core.data.local.db.AppDao;
import com.app.core.data.local.db.DeviceDao;
import com.b.a.a.a.client.ActivityStackApp;
import com.remote.box.assistant.common.client.Utils;
import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.ixbevo.assistant.client.fragment.AccountFragment;
import com.ixbevo.assistant.client.fragment.ApplicationFragment;
import com.ixbevo.assistant.client.fragment.RemoteControlFragment2;
import com.ixbevo.assistant.client.fragment.RightFragment;
import com.umeng.a.g;
import com.umeng.socialize.sso.x;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

/**
 * Acts as the single click listener for every view bound in bindViews, dispatching on view id in
 * onClick.
 */
public class MainActivity extends com.jeremyfeinstein.slidingmenu.lib.a.e implements
		OnClickListener {

	/**
	 * Custom action matched both when registering in onStart and inside ActionReceiver.onReceive,
	 * so any sender must use exactly this string.
	 */
	public static final String BROADCAST_ACTION = "BROADCAST_ACTION";

	public static final int SECONDARY_REQUEST_CODE = 200;

	public static final int PRIMARY_REQUEST_CODE = 100;

	private static boolean hasLaunched = false;

	/**
	 * Created on first need and reused for every jump to ConnectWiFiActivity; its target class is
	 * set again before each startActivity.
	 */
	public Intent connectIntent = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The platform requires window features to be requested before setContentView, so these
		// two lines cannot swap order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// Adds this activity to the app-wide stack whose finishAll is called when the home key
		// reaches onKeyDown.
		ActivityStackApp.getInstance().addActivity(this);

		// Null extras mean a plain launch; non-null extras pick the application page below and
		// carry server_ip.
		intentExtras = this.getIntent().getExtras();

		// Each DAO is built once per instance; the null checks keep an existing one from being
		// replaced.
		if (deviceDao == null) {
			deviceDao = new DeviceDao(MainActivity.this);
		}

		if (appDao == null) {
			appDao = new AppDao(
					MainActivity.this);
		}

		com.umeng.socialize.utils.i.a = true;
		com.umeng.a.a_2.a(true);

		// The device key is embedded in every command the cleanup and setup entries send.
		deviceId = Utils.getDeviceKey(this);

		// Each entry has a highlighted and a dimmed bitmap, decoded once here and reused on every
		// switch instead of being decoded per click.
		remoteOnBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ac_true);
		appOnBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.app_true);
		canOnBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.can_true);
		accountOnBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.acc_true);
		setupOnBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.set_true);
		
		remoteOffBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.rc_false);
		appOffBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.app_false);
		canOffBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.can_false);
		accountOffBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.acc_false);
		setupOffBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.set_false);

		// Must run before the branch below, which styles labels and icons that are null until
		// bound here.
		bindViews();

		if (intentExtras == null) {

			manager = getFragmentManager();
			transaction = manager.beginTransaction();

			if (remoteControlFragment == null) {
				remoteControlFragment = new RemoteControlFragment2();
			}

			// replace removes whatever occupies rl_container, so only one page fragment is shown
			// at a time.
			transaction.replace(R.id.rl_container, remoteControlFragment);
			transaction.commit();
			remoteControlLabel.setTextColor(Color.parseColor("#0c8195"));
			remoteControlIcon.setImageBitmap(remoteOnBitmap); 
			
			// "NO" marks that the launch carried no server address.
			serverIp = "NO";

		} else {
			manager = getFragmentManager();
			transaction = manager.beginTransaction();

			if (applicationFragment == null) {
				applicationFragment = new ApplicationFragment();
			}
			
			transaction.replace(R.id.rl_container, applicationFragment);
			transaction.commit();
			applicationLabel.setTextColor(Color.parseColor("#0c8195"));
			applicationIcon.setImageBitmap(appOnBitmap); 
			
			// Yields null when the extras lack a server_ip entry.
			serverIp = intentExtras.getString("server_ip");

		}

		initSlidingMenu(savedInstanceState);

		// Switches back to the remote control page on BROADCAST_ACTION
		receiver = new ActionReceiver();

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

	/**
	 * 右侧边栏
	 * 
	 */
	private void initSlidingMenu(Bundle savedInstanceState) {
		a(R.layout.rightfragment);

		// Fills menu_frame_right with a new RightFragment on every call; it is only called once,
		// from onCreate.
		getFragmentManager().beginTransaction()
				.replace(R.id.menu_frame_right, new RightFragment()).commit();
		slidingMenu = a();
		// The right-side menu matches the secondary shadow set below.
		slidingMenu.setMode(SlidingMenu.RIGHT);
		// Integer math multiplies before dividing: a 1080 px wide display gives 4320 / 5 = 864 px,
		// whereas 4 / 5 evaluated first would be 0.
		slidingMenu.setBehindOffset(getWindowManager().getDefaultDisplay()
				.getWidth() * 4 / 5);
		slidingMenu.setSecondaryShadowDrawable(R.drawable.sliding_bg);
	}

	/**
	 * Casts must match the view types in activity_main, or startup fails with ClassCastException;
	 * every clickable view shares this activity as its listener.
	 */
	private void bindViews() {
		returnButton = (LinearLayout) findViewById(R.id.btn_return);
		remoteControlButton = (LinearLayout) findViewById(R.id.btn_remote_control);
		applicationButton = (LinearLayout) findViewById(R.id.btn_application);
		setupButton = (LinearLayout) findViewById(R.id.btn_setup);
		accountButton = (LinearLayout) findViewById(R.id.btn_account_number);
		cleanupButton = (LinearLayout) findViewById(R.id.btn_cleanup);
		rightFragmentView = (ImageView) findViewById(R.id.right_fragment);
		remoteControlIcon = (ImageView) findViewById(R.id.img_rc);
		applicationIcon = (ImageView)findViewById(R.id.img_app);
		canIcon = (ImageView)findViewById(R.id.img_can);
		accountIcon = (ImageView)findViewById(R.id.img_acc);
		setupIcon = (ImageView)findViewById(R.id.img_set);
		remoteControlLabel = (TextView)findViewById(R.id.tv_rc);
		applicationLabel = (TextView)findViewById(R.id.tv_app);
		canLabel = (TextView)findViewById(R.id.tv_can);
		accountLabel = (TextView)findViewById(R.id.tv_acc);
		setupLabel = (TextView)findViewById(R.id.tv_set);

		cleanupButton.setOnClickListener(this);
		returnButton.setOnClickListener(this);
		accountButton.setOnClickListener(this);
		applicationButton.setOnClickListener(this);
		remoteControlButton.setOnClickListener(this);
		setupButton.setOnClickListener(this);
		rightFragmentView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {

		// Each page case reuses the cached fragment, creating it only the first time, and restyles
		// all five entries so exactly one shows #0c8195 with its on bitmap while the rest show
		// #535353 with off bitmaps.
		switch (view.getId()) {

		case R.id.btn_remote_control:
			manager = getFragmentManager();
			transaction = manager.beginTransaction();

			if (remoteControlFragment == null) {
				remoteControlFragment = new RemoteControlFragment2();
			}

			transaction.replace(R.id.rl_container, remoteControlFragment);
			
			remoteControlLabel.setTextColor(Color.parseColor("#0c8195"));
			remoteControlIcon.setImageBitmap(remoteOnBitmap); 
			
			canLabel.setTextColor(Color.parseColor("#535353"));
			canIcon.setImageBitmap(canOffBitmap);
			
			applicationLabel.setTextColor(Color.parseColor("#535353"));
			applicationIcon.setImageBitmap(appOffBitmap);
			
			accountLabel.setTextColor(Color.parseColor("#535353"));
			accountIcon.setImageBitmap(accountOffBitmap);
			
			setupLabel.setTextColor(Color.parseColor("#535353"));
			setupIcon.setImageBitmap(setupOffBitmap);
			
			// A transaction commits only once, which is why every swap begins a fresh one from the
			// manager.
			transaction.commit();

			break;

		case R.id.btn_application:
			manager = getFragmentManager();
			transaction = manager.beginTransaction();

			if (applicationFragment == null) {
				applicationFragment = new ApplicationFragment();
			}

			transaction.replace(R.id.rl_container, applicationFragment);
			
			applicationLabel.setTextColor(Color.parseColor("#0c8195"));
			applicationIcon.setImageBitmap(appOnBitmap);
			
			remoteControlLabel.setTextColor(Color.parseColor("#535353"));
			remoteControlIcon.setImageBitmap(remoteOffBitmap); 
			
			canLabel.setTextColor(Color.parseColor("#535353"));
			canIcon.setImageBitmap(canOffBitmap);
			
			accountLabel.setTextColor(Color.parseColor("#535353"));
			accountIcon.setImageBitmap(accountOffBitmap);
			
			setupLabel.setTextColor(Color.parseColor("#535353"));
			setupIcon.setImageBitmap(setupOffBitmap);
			
			transaction.commit();

			break;

		// This entry swaps no page; it sends a command and then marks cleanup as selected whatever
		// the outcome.
		case R.id.btn_cleanup:

			if (SharedState.connectionApp != null) {

				// The stream is taken before the probe, unlike the setup case, which takes it only
				// after the probe passes.
				outputStream = SharedState.connectionApp.getOutputStream();

				connectionClosed = isDisconnected(SharedState.connectionApp
						.getSocket());

				if (!connectionClosed) {

					try {

						// Command is "MC-", the device key and a CRLF terminator, e.g. key abc
						// gives MC-abc\r\n, written as UTF-8 bytes.
						String messageToSend = "MC-" + deviceId + "\r\n";
						outputStream.write(messageToSend.getBytes("UTF-8"));

						ToastHelper
								.getInstance()
								.showToast(
										MainActivity.this,
										(ViewGroup) findViewById(R.id.toast_layout_root),
										"PaPa内存已清理!");

					} catch (Exception e) {

						// A failed write is only printed; no toast is shown and the shared
						// connection is kept.
						e.printStackTrace();

					}

				} else {

					ToastHelper.getInstance().showToast(MainActivity.this,
							(ViewGroup) findViewById(R.id.toast_layout_root),
							"连接断开!");

					// Clearing the shared connection sends later clicks to the not-connected
					// branch, which opens ConnectWiFiActivity; both tables are emptied along with
					// it.
					SharedState.connectionApp = null;

					deviceDao.deleteAll();

					appDao.deleteAll();

				}

			} else {

				ToastHelper.getInstance().showToast(MainActivity.this,
						(ViewGroup) findViewById(R.id.toast_layout_root), "未连接!");

				if (connectIntent == null) {
					connectIntent = new Intent();
				}
				connectIntent.setClass(this, ConnectWiFiActivity.class);
				startActivity(connectIntent);

			}
			
			canLabel.setTextColor(Color.parseColor("#0c8195"));
			canIcon.setImageBitmap(canOnBitmap); 
			
			remoteControlLabel.setTextColor(Color.parseColor("#535353"));
			remoteControlIcon.setImageBitmap(remoteOffBitmap); 
			
			applicationLabel.setTextColor(Color.parseColor("#535353"));
			applicationIcon.setImageBitmap(appOffBitmap);
			
			accountLabel.setTextColor(Color.parseColor("#535353"));
			accountIcon.setImageBitmap(accountOffBitmap);
			
			setupLabel.setTextColor(Color.parseColor("#535353"));
			setupIcon.setImageBitmap(setupOffBitmap);

			break;

		case R.id.btn_account_number:
			manager = getFragmentManager();
			transaction = manager.beginTransaction();

			if (accountFragment == null) {
				accountFragment = new AccountFragment();
			}

			transaction.replace(R.id.rl_container, accountFragment);
			
			accountLabel.setTextColor(Color.parseColor("#0c8195"));
			accountIcon.setImageBitmap(accountOnBitmap);
			
			remoteControlLabel.setTextColor(Color.parseColor("#535353"));
			remoteControlIcon.setImageBitmap(remoteOffBitmap); 
			
			applicationLabel.setTextColor(Color.parseColor("#535353"));
			applicationIcon.setImageBitmap(appOffBitmap);
			
			canLabel.setTextColor(Color.parseColor("#535353"));
			canIcon.setImageBitmap(canOffBitmap);
			
			setupLabel.setTextColor(Color.parseColor("#535353"));
			setupIcon.setImageBitmap(setupOffBitmap);
			
			transaction.commit();

			break;

		// Mirrors cleanup with the prefix SE-, e.g. key abc gives SE-abc\r\n.
		case R.id.btn_setup:

			if (SharedState.connectionApp != null) {

				connectionClosed = isDisconnected(SharedState.connectionApp
						.getSocket());

				if (!connectionClosed) {

					try {

						String messageToSend = "SE-" + deviceId + "\r\n";
						outputStream = SharedState.connectionApp.getOutputStream();
						outputStream.write(messageToSend.getBytes("UTF-8"));

						ToastHelper
								.getInstance()
								.showToast(MainActivity.this,
										(ViewGroup) findViewById(R.id.toast_layout_root),
										"PaPa设置界面已打开!");

					} catch (Exception e) {

						e.printStackTrace();

					}

				} else {

					ToastHelper.getInstance().showToast(MainActivity.this,
							(ViewGroup) findViewById(R.id.toast_layout_root),
							"连接断开!");

					SharedState.connectionApp = null;

					deviceDao.deleteAll();

					appDao.deleteAll();

				}

			} else {

				ToastHelper.getInstance().showToast(MainActivity.this,
						(ViewGroup) findViewById(R.id.toast_layout_root), "未连接!");

				if (connectIntent == null) {
					connectIntent = new Intent();
				}
				connectIntent.setClass(this, ConnectWiFiActivity.class);
				startActivity(connectIntent);

			}
			
			// Setup is marked selected even when the command could not be sent.
			setupLabel.setTextColor(Color.parseColor("#0c8195"));
			setupIcon.setImageBitmap(setupOnBitmap);
			
			remoteControlLabel.setTextColor(Color.parseColor("#535353"));
			remoteControlIcon.setImageBitmap(remoteOffBitmap); 
			
			applicationLabel.setTextColor(Color.parseColor("#535353"));
			applicationIcon.setImageBitmap(appOffBitmap);
			
			accountLabel.setTextColor(Color.parseColor("#535353"));
			accountIcon.setImageBitmap(accountOffBitmap);
			
			canLabel.setTextColor(Color.parseColor("#535353"));
			canIcon.setImageBitmap(canOffBitmap);

			break;

		// Opens the connection screen without touching the shared connection or the tables.
		case R.id.btn_return:

			if (connectIntent == null) {
				connectIntent = new Intent();
			}
			connectIntent.setClass(this, ConnectWiFiActivity.class);
			startActivity(connectIntent);

			break;

		case R.id.right_fragment:

			// slidingMenu is assigned in initSlidingMenu during onCreate; the guard skips the call
			// only if that has not happened.
			if (slidingMenu != null) {
				slidingMenu.c();
			}

			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Registration happens on every onStart, with the receiver created in onCreate.
		IntentFilter filter = new IntentFilter();// 创建IntentFilter对象
		filter.addAction(BROADCAST_ACTION);
		// 注册Broadcast Receiver
		registerReceiver(receiver, filter);

	}

	@Override
	protected void onDestroy() {

		unregisterReceiver(receiver);

		finish();

		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// true tells the framework the key was consumed.
		boolean flag = false;

		// Only the first back event opens the dialog and is consumed; with repeat count 1 or more
		// the event goes to the else branch and on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			// 是否退出应用程序
			showConfirmDialog("提示信息!", "您确定退出PaPa助手吗?");
			flag = true;

		} else {

			if (keyCode == KeyEvent.KEYCODE_HOME) {

				// Home finishes the registered activities, drops the shared connection and empties
				// the device table, then still passes the key to super.
				ActivityStackApp.getInstance().finishAll();
				SharedState.connectionApp = null;
				deviceDao.deleteAll();

			}

			flag = super.onKeyDown(keyCode, event);
		}

		return flag;
	}

	/**
	 * A non-static inner class, so it reads and writes the activity's views, bitmaps and fragment
	 * fields directly.
	 */
	public class ActionReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (action.equals(BROADCAST_ACTION)) {

				manager = getFragmentManager();
				transaction = manager.beginTransaction();

				if (remoteControlFragment == null) {
					remoteControlFragment = new RemoteControlFragment2();
				}

				transaction.replace(R.id.rl_container, remoteControlFragment);
				
				remoteControlLabel.setTextColor(Color.parseColor("#0c8195"));
				remoteControlIcon.setImageBitmap(remoteOnBitmap); 
				
				canLabel.setTextColor(Color.parseColor("#535353"));
				canIcon.setImageBitmap(canOffBitmap);
				
				applicationLabel.setTextColor(Color.parseColor("#535353"));
				applicationIcon.setImageBitmap(appOffBitmap);
				
				accountLabel.setTextColor(Color.parseColor("#535353"));
				accountIcon.setImageBitmap(accountOffBitmap);
				
				setupLabel.setTextColor(Color.parseColor("#535353"));
				setupIcon.setImageBitmap(setupOffBitmap);
				
				// commitAllowingStateLoss is used because a broadcast can arrive after the state
				// has been saved, where plain commit throws IllegalStateException.
				transaction.commitAllowingStateLoss();

			}
		}

	}

	/**
	 * The builder only creates the dialog; its content is the custom backdialog layout with title,
	 * message and two buttons wired to listeners given this activity.
	 */
	public void showConfirmDialog(String titleString, String messageString) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogView = View.inflate(this, R.layout.backdialog, null);
		TextView title = (TextView) dialogView.findViewById(R.id.tv_title);
		TextView message = (TextView) dialogView
				.findViewById(R.id.tv_message);
		Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
		Button btn_no = (Button) dialogView.findViewById(R.id.btn_no);

		title.setText(titleString);
		message.setText(messageString);

		btn_ok.setOnClickListener(new MainExitListener(this));

		btn_no.setOnClickListener(new DismissClickListener(this));

		// Stored in the public field, replacing any earlier dialog.
		dialog = builder.create();

		// Zero spacing lets the custom view fill the dialog without the default padding.
		dialog.setView(dialogView, 0, 0, 0, 0);
		dialog.show();
	}

	// Returns true when the urgent byte cannot be sent, i.e. the socket is gone
	public Boolean isDisconnected(Socket client) {

		// Any exception counts as disconnected, so a null client also yields true through the
		// caught NullPointerException.
		try {

			client.sendUrgentData(0);

			return false;

		} catch (Exception se) {

			return true;

		}

	}
	
	// UMeng
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);

			x ssoHandler = com.umeng.socialize.controller.a_2.a(
					"http://www.papatv.cn/").c()
					.a(requestCode);
			// The lookup can return null for request codes it does not handle; the result is
			// forwarded only when it does not.
			if (ssoHandler != null) {
				ssoHandler.a(requestCode, resultCode, data);
			}
		}
	
			/**
			 * Read once in onCreate to choose the starting page and server address.
			 */
			public Bundle intentExtras = null;

			// Sliding Menu
			private SlidingMenu slidingMenu;

			public LinearLayout returnButton;
			public LinearLayout remoteControlButton;
			public LinearLayout applicationButton;
			public LinearLayout setupButton;
			public LinearLayout accountButton;
			public LinearLayout cleanupButton;
			public ImageView rightFragmentView;
			public ImageView remoteControlIcon;
			public ImageView applicationIcon;
			public ImageView canIcon;
			public ImageView accountIcon;
			public ImageView setupIcon;
			public TextView remoteControlLabel;
			public TextView applicationLabel;
			public TextView canLabel;
			public TextView accountLabel;
			public TextView setupLabel;
			
			// Dialog and fragment transaction
			public AlertDialog dialog;
			/**
			 * Both are overwritten on every page switch and in the receiver.
			 */
			private FragmentManager manager;
			private FragmentTransaction transaction;

			// Socket
			private DataOutputStream outputStream;
			private DataInputStream inputStream;
			/**
			 * Holds the latest probe result, overwritten on each cleanup or setup click.
			 */
			private boolean connectionClosed = false;

			// Database
			public DeviceDao deviceDao = null;
			public AppDao appDao = null;

			// local logs
			public String logTag = "MainActivity";

			/**
			 * Created in onCreate, registered in onStart and unregistered in onDestroy.
			 */
			public ActionReceiver receiver;
			public String serverIp;
			public String userAccount;
			/**
			 * Set from Utils.getDeviceKey in onCreate.
			 */
			public String deviceId;
			
			Bitmap remoteOnBitmap = null;
			Bitmap appOnBitmap = null;
			Bitmap canOnBitmap = null;
			Bitmap accountOnBitmap = null;
			Bitmap setupOnBitmap = null;
			
			Bitmap remoteOffBitmap = null;
			Bitmap appOffBitmap = null;
			Bitmap canOffBitmap = null;
			Bitmap accountOffBitmap = null;
			Bitmap setupOffBitmap = null;

			// Handler
			public Handler handler = new MainHandler(this);
			public String pendingMessage = null;

			// Fragment
			public RemoteControlFragment2 remoteControlFragment = null;
			/**
			 * Together with remoteControlFragment, these cache one instance per page so returning
			 * to a page shows the same object rather than a new one.
			 */
			public ApplicationFragment applicationFragment = null;
			public AccountFragment accountFragment = null;
}
