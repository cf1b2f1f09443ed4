/*
 * Screen that shows the current Wi-Fi network and finds and connects to devices on it. onCreate
 * sets up the views and clears stored devices when SharedState.connectionApp is null. It then
 * starts discoveryTask and searchRunnable on their own threads. If a shared connection exists and
 * deviceDao holds devices, it shows the connected state; with no shared connection it schedules
 * AutoConnectTask instead. Timer tasks run off the UI thread and only post MSG_SHOW_DEVICES or
 * MSG_TIMEOUT to messageHandler. onDestroy cancels both timers and closes udpSocket.
 */
package com.ixbevo.assistant.client.papaclient;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.core.data.local.db.DeviceDao;
import com.b.a.a.a.appinfo.WifiDevice;
import com.b.a.a.a.client.ActivityStackApp;
import com.b.a.a.a.client.ConnectionApp;
import com.common.lib.core.base.client.NetworkHelper;
import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;
import com.b.a.a.a.client.WifiListAdapter;
import com.common.lib.core.base.client.WifiUtils;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectWiFiActivity extends Activity implements View.OnClickListener {
	/**
	 * Created with the activity and used only for AutoConnectTask, so cancelling it in onDestroy
	 * stops auto-connect.
	 */
	public Timer scanTimer = new Timer();

	public WifiManager wifiManager;

	public Bundle savedState;

	public String announcedName;

	public String targetAddress;

	public WifiInfo connectionInfo;

	public WifiListAdapter deviceAdapter;

	public SharedPreferences prefs;

	/**
	 * Each of these Runnables is built with this activity, so the tasks reach its fields and
	 * views; each run gets a fresh Thread.
	 */
	public Runnable searchRunnable = new DeviceSearchTask(this);

	private boolean isSearching = false;
	private Integer retryCount = 10;

	public TextView connectStatusText;

	public TextView wifiNameText;

	/**
	 * Started on a new thread by AutoConnectTask after targetAddress has been set.
	 */
	public Runnable connectRunnable = new ConnectTask(this);

	private static final String IP_KEY = "ip";

	public String announcedIp;

	public LinearLayout deviceListLayout;

	public ListView deviceList;

	public List<Map<String, String>> deviceEntries;

	public Socket tvSocket;

	public ConnectionApp connectionApp;

	public Animation refreshAnimation;

	public ImageView refreshImage;

	public ImageView connectStatusImage;

	public Bitmap connectedBitmap;

	public ImageView papaButton;

	public Bitmap papaTvBitmap;

	public String localIpAddress;

	/**
	 * Message codes for messageHandler; this file itself sends only MSG_SHOW_DEVICES and
	 * MSG_TIMEOUT.
	 */
	public static final int MSG_SHOW_DEVICES = 200;

	public static final int MSG_TIMEOUT = 300;

	public static final int MSG_CONNECTED = 500;

	public static final int MSG_NOT_CONNECTED = 404;

	public Runnable discoveryTask = new UdpSearchTask(this);

	public Timer refreshTimer;

	/**
	 * Reset to 0 before each search started from onClick.
	 */
	public int connectAttempts = 0;

	/**
	 * Set to 1 when a refresh finds no network; while it is non-zero, a refresh that finds a
	 * network reads the SSID again.
	 */
	public int networkErrorFlag = 0;

	public boolean isRunning = true;

	public List<Map<String, String>> wifiList = null;

	public Map<String, String> selectedDevice = null;

	public List<WifiDevice> scanResults = null;

	public DeviceDao deviceDao = null;

	public NetworkHelper networkHelper = null;

	public DatagramSocket udpSocket = null;

	DatagramPacket udpPacket = null;

	public String logTag = ConnectWiFiActivity.class.getSimpleName();

	public InetAddress broadcastAddress = null;

	FileOutputStream logStream = null;

	public int networkId;

	public String networkAddress;
	MulticastSocket multicastSocket;

	public Map<String, String> deviceInfo = null;

	/** 定义一个UI线程消息处理类 */
	Handler uiHandler = new Handler();

	public String currentSsid;

	public BufferedReader reader;
	/**
	 * Static, so it is shared by every instance of this activity.
	 */
	public static Thread listenerThread = null;

	/**
	 * Built during field setup on the thread that creates the activity, so messages posted from
	 * Timer threads are handled there.
	 */
	Handler messageHandler = new ConnectWiFiHandler(this);

	// / <summary>
	// / 初始化窗体
	// / </summary>
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.connectwifi);
		ActivityStackApp.getInstance().addActivity(this);
		initViews();

		localIpAddress = WifiUtils.getLocalIp(this);

		wifiList = new ArrayList<Map<String, String>>();
		deviceDao = new DeviceDao(this);
		// With no shared connection, stale device rows are cleared so the connected check further
		// down cannot match old entries.
		if (SharedState.connectionApp == null) {
			deviceDao.deleteAll();
		}
		connectedBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.isconnect);

		papaTvBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.papa_tv);

		networkHelper = new NetworkHelper();
		currentSsid = networkHelper.getSsid(this);

		// Discovery starts before the network check, so it runs even when no network is available.
		Thread discoveryThread = new Thread(discoveryTask);
		discoveryThread.start();

		networkId = networkHelper.getNetworkId(this);
		networkAddress = networkHelper.getNetworkAddress(networkId);
		wifiNameText.setText("当前网络" + currentSsid);
		// Without a network the label loses the SSID, stored devices are dropped and a toast asks
		// the user to connect.
		if (!NetworkHelper.isNetworkAvailable(ConnectWiFiActivity.this)) {
			wifiNameText.setText("当前网络");
			deviceDao.deleteAll();
			ToastHelper.getInstance().showToast(
					this,
					(ViewGroup) findViewById(R.id.toast_layout_root),
					"网络未连接,请你连接网络");
		}

		connectionApp = new ConnectionApp();
		Thread searchThread = new Thread(searchRunnable);
		searchThread.start();

		// 加载动画
		refreshAnimation = AnimationUtils.loadAnimation(this, R.anim.refre_anim);

		// 使用ListView的Item单击事件
		// LinearInterpolator意思为线性插值器，这意味着以匀速效果执行动画
		LinearInterpolator lin = new LinearInterpolator();
		refreshAnimation.setInterpolator(lin);
		deviceList.setOnItemClickListener(new DeviceItemClickListener(this));

		// Connected state is shown only when a shared connection exists and at least one device is
		// stored; otherwise the label is left unchanged.
		if (SharedState.connectionApp != null) {
			if (deviceDao.getAllDevices().size() > 0) {
				connectStatusText.setText("已连接");
				connectStatusImage
						.setImageBitmap(connectedBitmap);
			}
		} else {
			// First check 10000 ms after start, then every 10000 ms until onDestroy cancels scanTimer.
			scanTimer.schedule(new AutoConnectTask(), 10000, 10000);
		}
	}

	/**
	 * Runs on the Timer thread, so UI work is handed to messageHandler as MSG_SHOW_DEVICES rather
	 * than done here.
	 */
	class AutoConnectTask extends TimerTask {
		@Override
		public void run() {
			// Auto-connect fires only with exactly one stored device and the label reading 未连接;
			// with 0 or 2 devices it does nothing. The address comes from the first entry of
			// scanResults.
			if (deviceDao.getAllDevices().size() == 1
					&& connectStatusText.getText().toString().equals("未连接")) {
				targetAddress = scanResults.get(0).getIp();
				new Thread(connectRunnable).start();
				// Posted after the connect thread starts, so the handler refreshes the UI while
				// the connection attempt runs.
				Message msg = Message.obtain();
				msg.what = MSG_SHOW_DEVICES;
				messageHandler.sendMessage(msg);
			}

		}
	};

	// / <summary>
	// / 初始化页面控件
	// / </summary>
	private void initViews() {

		connectStatusImage = (ImageView) findViewById(R.id.img_isconnect);

		connectStatusText = (TextView) findViewById(R.id.tv_isConnect);

		deviceListLayout = (LinearLayout) findViewById(R.id.ll_devices);
		deviceList = (ListView) findViewById(R.id.listview);

		papaButton = (ImageView) findViewById(R.id.btn_img_papa);

		wifiNameText = (TextView) findViewById(R.id.tv_wifi_name);

		refreshImage = (ImageView) findViewById(R.id.img_refresh);

		papaButton.setOnClickListener(this);

		wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		// Read once here; later SSID lookups go through networkHelper.
		connectionInfo = wifiManager.getConnectionInfo();	
		refreshImage.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_img_papa:
			connectAttempts = 0;
			papaButton.setBackgroundResource(R.drawable.center);
			// Both branches set the same background; the branch only decides whether a new search
			// thread starts.
			if (networkHelper.isConnected()) {
				papaButton.setBackgroundResource(R.drawable.btn_img_connect_wifi);
			} else {
				papaButton.setBackgroundResource(R.drawable.btn_img_connect_wifi);
				Thread searchThread = new Thread(searchRunnable);
				searchThread.start();
			}
			break;
		case R.id.img_refresh:
			// 判断网络是否开启
			if (NetworkHelper.isNetworkAvailable(ConnectWiFiActivity.this)) {
				// The SSID is read again only after an earlier refresh failed, so the label
				// catches up once the network returns.
				if (networkErrorFlag != 0) {
					currentSsid = networkHelper.getSsid(this);
					wifiNameText.setText("当前网络" + currentSsid);
				}

				connectAttempts = 0;
				// A search starts only when not connected and the animation loaded; a connected
				// device makes refresh a no-op.
				if (networkHelper.isConnected() == false
						&& refreshAnimation != null) {
					Thread searchThread = new Thread(searchRunnable);
					searchThread.start();
					refreshImage.startAnimation(refreshAnimation);	
					// A new Timer is created on every refresh press; the one before it is cancelled.
					if (refreshTimer != null) {
						refreshTimer.cancel();
					}
					refreshTimer = new Timer();
					// About 5000 ms after the press, RefreshTimeoutTask posts MSG_TIMEOUT.
					refreshTimer.schedule(new RefreshTimeoutTask(), 5000);
				}

			} else {
				networkErrorFlag = 1;
				wifiNameText.setText("当前网络");
				deviceDao.deleteAll();
				ToastHelper.getInstance().showToast(
						this,
						(ViewGroup) findViewById(R.id.toast_layout_root),
						"网络未连接,请你连接网络");
			}

			break;

		}

	}

	/**
	 * Fires once on refreshTimer and only posts MSG_TIMEOUT; the timeout is handled on
	 * messageHandler's thread.
	 */
	class RefreshTimeoutTask extends TimerTask {
		@Override
		public void run() {
			Message message = Message.obtain();
			message.what = MSG_TIMEOUT;
			messageHandler.sendMessage(message);

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both timers are cancelled so no task posts to messageHandler after the activity is gone.
		scanTimer.cancel();
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
		udpSocket.close();
	}

	/** 按键控制 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event closes the screen; repeats from holding the key and all other
		// keys go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			ConnectWiFiActivity.this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
