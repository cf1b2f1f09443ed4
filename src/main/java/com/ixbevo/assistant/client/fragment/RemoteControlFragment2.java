/*
 * Shows the remote-control screen and sends key commands over the shared connection in
 * SharedState. onActivityCreated finds the views, reads the screen size and device key, builds
 * both DAOs and attaches one of two touch listeners to the pad image. Those listeners queue
 * direction codes on commandHandler, which writes the commands. The side buttons write their own
 * commands directly in onClick. Both paths probe the socket with isSocketClosed, clear the shared
 * connection and the DAOs when it is lost, and open ConnectWiFiActivity when there is none.
 */
package com.ixbevo.assistant.client.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.core.data.local.db.AppDao;
import com.app.core.data.local.db.DeviceDao;
import com.remote.box.assistant.common.client.Utils;
import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;
import com.ixbevo.assistant.client.papaclient.ConnectWiFiActivity;
import com.ixbevo.assistant.client.papaclient.R;
import com.umeng.a.g;

import java.io.DataOutputStream;
import java.net.Socket;

public class RemoteControlFragment2 extends Fragment implements View.OnClickListener {
	/**
	 * Message codes 1 to 7 are read by CommandHandler's switch. Changing a value here changes
	 * which command a queued message sends.
	 */
	public static final int DIRECTION_DOWN = 1;
	public static final int DIRECTION_UP = 2;
	public static final int DIRECTION_LEFT = 3;
	public static final int DIRECTION_RIGHT = 4;
	public static final int VOLUME_DOWN = 5;
	public static final int VOLUME_UP = 6;
	public static final int DIRECTION_CENTER = 7;
	private ImageView remoteImage;
	public ImageView volumeDownButton;
	public ImageView muteButton;
	public ImageView volumeUpButton;

	/**
	 * Both bitmaps are decoded once in initViews and swapped into muteButton as volumeOn flips.
	 */
	public Bitmap volumeOnBitmap;
	public Bitmap volumeOffBitmap;
	/**
	 * Created on the first not-connected press and reused afterwards by both onClick and
	 * CommandHandler.
	 */
	public Intent connectIntent;
	public AppDao appDao = null;
	/**
	 * Set from Utils.getDeviceKey in onActivityCreated and placed after the hyphen in every
	 * command. Until then it is null, and string concatenation would write "null" in its place.
	 */
	public String deviceCode;
	public DeviceDao deviceDao = null;
	public ImageView backButton;
	public ImageView homeButton;
	public ImageView menuButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater
				.inflate(R.layout.remotecontrol, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initViews needs getView(), which is non-null only after onCreateView has returned, so it
		// runs here.
		initViews();

		WindowManager wm = (WindowManager) getActivity()
				.getSystemService(Context.WINDOW_SERVICE);
		// Display width and height are pixel sizes in the current orientation.
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();
		deviceCode = Utils.getDeviceKey(getActivity());
		appDao = new AppDao(getActivity());
		deviceDao = new DeviceDao(getActivity());
		// Both sizes must pass. For example, 1080 by 1920 gets the large listener with 250/550/600
		// bands, while landscape 1920 by 1080 or 720 by 1280 gets the small listener with 200/400
		// bands.
		if (screenWidth > 1000 && screenHeight > 1900) {//大于千的认为是大屏幕
			remoteImage.setOnTouchListener(new LargeScreenTouchListener(this));
		} else {
			remoteImage.setOnTouchListener(new SmallScreenTouchListener(this));
		}
	}

	/**
	 * Every id looked up here must exist in R.layout.remotecontrol. Otherwise findViewById returns
	 * null and the setOnClickListener calls below throw.
	 */
	private void initViews() {
		remoteImage = (ImageView) getView()
				.findViewById(R.id.img_remotecontrol);
		volumeOnBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.volume);
		volumeOffBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_img_mute);
		backButton = (ImageView) getView().findViewById(R.id.img_back);
		homeButton = (ImageView) getView().findViewById(R.id.img_home);
		menuButton = (ImageView) getView().findViewById(R.id.img_menu);
		volumeDownButton = (ImageView) getView().findViewById(
				R.id.img_volume_reduction);
		muteButton = (ImageView) getView().findViewById(R.id.img_volume);
		volumeUpButton = (ImageView) getView().findViewById(
				R.id.img_volumen_jia);
		// All six buttons route to onClick, which chooses the command by view id.
		volumeUpButton.setOnClickListener(this);
		muteButton.setOnClickListener(this);
		volumeDownButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);
	}

	private boolean sendCommand(String cmd,DataOutputStream outputStream) {
		boolean result = false;
		if (outputStream != null) {
			try {
				outputStream.write(cmd.getBytes("UTF-8"));
				outputStream.flush();
				result = true;
			} catch (Exception e) {
			}
		}
		return result;
	}

	public String tag = "RemoteControlFragment";
	/**
	 * Shared with CommandHandler. Each press replaces it with the stream of the current shared
	 * connection before writing.
	 */
	public DataOutputStream outputStream = null;
	/**
	 * Result of the latest socket probe. Both onClick and CommandHandler set it just before
	 * deciding whether to write.
	 */
	boolean connectionLost = false;
	/**
	 * Starts at 1 to match the volume bitmap; each mute press flips it between 1 and 0.
	 */
	public int volumeOn =  1;// 1 为有声，0 为静音

	/**
	 * Each button follows the same probe, write and fallback steps as CommandHandler. The prefixes
	 * are BA for img_back, HO for img_home, ME for img_menu, VS for img_volume_reduction, VO for
	 * img_volume and VA for img_volumen_jia.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			if (SharedState.connectionApp != null) {
				connectionLost=isSocketClosed(SharedState.connectionApp.getSocket());
				if (!connectionLost) {
					outputStream = SharedState.connectionApp.getOutputStream();
					if (outputStream != null) {
						try {
							String cmd = "BA-" + deviceCode + "\r\n";
							// getBytes() with no argument uses the platform default charset, which
							// on Android is UTF-8.
							outputStream.write(cmd.getBytes());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					ToastHelper.getInstance()
							.showToast(
									getActivity(),
									(ViewGroup) getView().findViewById(
											R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
					SharedState.connectionApp = null;
					deviceDao.deleteAll();
					appDao.deleteAll();
				}
			} else {
				ToastHelper.getInstance().showToast(getActivity(),
						(ViewGroup) getView()
								.findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
				if (connectIntent == null) {
					connectIntent = new Intent();
				}
				connectIntent.setClass(getActivity(),
						ConnectWiFiActivity.class);
				startActivity(connectIntent);
			}
			break;

		case R.id.img_home:
			if (SharedState.connectionApp != null) {
				connectionLost = isSocketClosed(SharedState.connectionApp.getSocket());
				if (!connectionLost) {
					outputStream = SharedState.connectionApp.getOutputStream();
					if (outputStream != null) {
						try {
							String cmd = "HO-" + deviceCode + "\r\n";
							outputStream.write(cmd.getBytes());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					ToastHelper.getInstance()
							.showToast(
									getActivity(),
									(ViewGroup) getView().findViewById(
											R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
					SharedState.connectionApp = null;
					deviceDao.deleteAll();
					appDao.deleteAll();
				}
			} else {
				ToastHelper.getInstance().showToast(getActivity(),
						(ViewGroup) getView()
								.findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
				if (connectIntent == null) {
					connectIntent = new Intent();
				}
				connectIntent.setClass(getActivity(),
						ConnectWiFiActivity.class);
				startActivity(connectIntent);
			}
			break;

		case R.id.img_menu:
			if (SharedState.connectionApp != null) {
				connectionLost = isSocketClosed(SharedState.connectionApp.getSocket());
				if (!connectionLost) {
					outputStream = SharedState.connectionApp.getOutputStream();
					if (outputStream != null) {
						try {
							String cmd = "ME-" + deviceCode + "\r\n";
							outputStream.write(cmd.getBytes("UTF-8"));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					ToastHelper.getInstance()
							.showToast(
									getActivity(),
									(ViewGroup) getView().findViewById(
											R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
					SharedState.connectionApp = null;
					deviceDao.deleteAll();
					appDao.deleteAll();
				}
			} else {
				ToastHelper.getInstance().showToast(getActivity(),
						(ViewGroup) getView()
								.findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
				if (connectIntent == null) {
					connectIntent = new Intent();
				}
				connectIntent.setClass(getActivity(),
						ConnectWiFiActivity.class);
				startActivity(connectIntent);
			}
			break;

		case R.id.img_volume_reduction:

			if (SharedState.connectionApp != null) {
				connectionLost = isSocketClosed(SharedState.connectionApp.getSocket());
				if (!connectionLost) {
					outputStream = SharedState.connectionApp.getOutputStream();
					if (outputStream != null) {
						try {
							
							String cmd = "VS-" + deviceCode + "\r\n";
							outputStream.write(cmd.getBytes("UTF-8"));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					ToastHelper.getInstance()
							.showToast(
									getActivity(),
									(ViewGroup) getView().findViewById(
											R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
					SharedState.connectionApp = null;
					deviceDao.deleteAll();
					appDao.deleteAll();
				}
			} else {
				ToastHelper.getInstance().showToast(getActivity(),
						(ViewGroup) getView()
								.findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
				if (connectIntent == null) {
					connectIntent = new Intent();
				}
				connectIntent.setClass(getActivity(),
						ConnectWiFiActivity.class);
				startActivity(connectIntent);
			}
			break;

		case R.id.img_volume:
			// The icon and volumeOn flip before the connection check, so they change even when
			// nothing is sent. Pressing mute with no connection shows the off icon and still opens
			// ConnectWiFiActivity.
			if (1 == volumeOn) {
				muteButton
						.setImageBitmap(volumeOffBitmap);
				volumeOn = 0;
			} else {
				muteButton.setImageBitmap(volumeOnBitmap);
				volumeOn = 1;
			}

			if (SharedState.connectionApp != null) {
				connectionLost = isSocketClosed(SharedState.connectionApp.getSocket());
				if (!connectionLost) {
					outputStream = SharedState.connectionApp.getOutputStream();
					if (outputStream != null) {
						try {
							// The same VO line is sent whether muting or unmuting; volumeOn is not
							// part of the command.
							String cmd = "VO-" + deviceCode + "\r\n";
							outputStream.write(cmd.getBytes("UTF-8"));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					ToastHelper.getInstance()
							.showToast(
									getActivity(),
									(ViewGroup) getView().findViewById(
											R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
					SharedState.connectionApp = null;
					deviceDao.deleteAll();
					appDao.deleteAll();
				}
			} else {
				ToastHelper.getInstance().showToast(getActivity(),
						(ViewGroup) getView()
								.findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
				if (connectIntent == null) {
					connectIntent = new Intent();
				}
				connectIntent.setClass(getActivity(),
						ConnectWiFiActivity.class);
				startActivity(connectIntent);
			}
			break;

		case R.id.img_volumen_jia:
			if (SharedState.connectionApp != null) {
				connectionLost = isSocketClosed(SharedState.connectionApp.getSocket());
				if (!connectionLost) {
					outputStream = SharedState.connectionApp.getOutputStream();
					if (outputStream != null) {
						try {
							String cmd = "VA-" + deviceCode + "\r\n";
							outputStream.write(cmd.getBytes("UTF-8"));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					ToastHelper.getInstance()
							.showToast(
									getActivity(),
									(ViewGroup) getView().findViewById(
											R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
					SharedState.connectionApp = null;
					deviceDao.deleteAll();
					appDao.deleteAll();
				}
			} else {
				ToastHelper.getInstance().showToast(getActivity(),
						(ViewGroup) getView()
								.findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
				if (connectIntent == null) {
					connectIntent = new Intent();
				}
				connectIntent.setClass(getActivity(),
						ConnectWiFiActivity.class);
				startActivity(connectIntent);
			}
			break;

		default:
			break;
		}
	}

	private boolean connectionLostCheck = false;/* 链接是否断开 */
	/**
	 * A field initializer runs while the fragment is constructed, so the handler is bound to the
	 * looper of the constructing thread.
	 */
	Handler commandHandler = new CommandHandler(this);
	
	/**
	 * Both stay 0 until onActivityCreated reads the display, and the listener choice depends on
	 * them.
	 */
	public int screenWidth = 0;
	public int screenHeight = 0;
	
	@Override
	public  void onResume() {
		super.onResume();
		g.b(getActivity());
	}

	@Override
	public  void onPause() {
		super.onPause();
		g.a(getActivity());
	}
	
	/**
	 * Sends one byte of TCP urgent data, and success means the socket is still usable. Any
	 * exception returns true, including the NullPointerException from a null socket. The returned
	 * Boolean is unboxed when assigned to connectionLost.
	 */
	public Boolean isSocketClosed(Socket socket) {
		try {
		    socket.sendUrgentData(0);
		    return false;
		} catch(Exception ex) { 

		    return true;
		}
	}

}
