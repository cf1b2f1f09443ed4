/*
 * Hosts the gesture remote-control screen. It inflates the layout, attaches a GestureListener to
 * the gesture image and acts as click listener for the volume, home, back and menu buttons. Each
 * button writes a two-letter command with the device key and CRLF to SharedState.connectionApp
 * after probing the socket with isConnectionLost. Many fields are public because GestureListener
 * reads and writes them directly. onActivityCreated must run before any touch or click, since it
 * creates the views, the device key and the DAOs the handlers use.
 */
package com.ixbevo.assistant.client.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.core.data.local.db.AppDao;
import com.app.core.data.local.db.DeviceDao;
import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;
import com.remote.box.assistant.common.client.Utils;
import com.ixbevo.assistant.client.papaclient.ConnectWiFiActivity;
import com.ixbevo.assistant.client.papaclient.R;

import java.io.DataOutputStream;
import java.net.Socket;

/**
 *手势遥控
 * 
 * 
 */
public class RemoteControlFragment extends Fragment  implements View.OnClickListener{
	
	//触摸起始位置
	public int touchDownX;
    /**
     * Set on ACTION_DOWN by GestureListener and compared with the release position on ACTION_UP.
     */
    public int touchDownY;

    /**
     * Null until onActivityCreated; cleared with deviceDao when the connection is found broken.
     */
    public AppDao appDao = null;
    public DeviceDao deviceDao = null;
    public String tag= "RemoteControlFragment";
    /**
     * From Utils.getDeviceKey; appended after the dash in every command.
     */
    public String deviceKey;
    // 跳转连接页面
    public Intent connectIntent;
    /**
     * Reassigned from the shared connection before each send, here and in GestureListener.
     */
    public DataOutputStream outputStream = null;
    /**
     * Result of the most recent isConnectionLost probe.
     */
    boolean connectionBroken = false;
 
    /**
     * MODE_ONE doubles as the sound-on value of volumeOn.
     */
    public final static int MODE_ONE = 1;
    public final static int MODE_TWO = 2;
    public final static int MODE_THREE = 3;
    public final static int MODE_FOUR = 4;
    public final static int MODE_FIVE = 5;
    public final static int MODE_SIX = 6;
    public int appCommandId;
    public int gestureState;
    // 音量标记 1：开音，0：静音
    public int volumeOn =1;
    /**
     * Touch area whose events go to GestureListener.
     */
    public ImageView gestureView;
    public ImageView volumeUpView;
    public ImageView volumeToggleView;
    public ImageView volumeDownView;
    public ImageView homeView;
    public ImageView backView;
    public ImageView menuView;
    /**
     * Decoded once in initViews and swapped into volumeToggleView on each mute toggle.
     */
    public Bitmap volumeOnBitmap;
    public Bitmap muteBitmap;
    private boolean loading = false;
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		Bundle savedInstanceState) {
	// attachToRoot is false because the fragment container adds the returned view itself.
	return inflater.inflate(R.layout.gestureremotecontrol, container, false);
		
	} 
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	// Setup happens here rather than in onCreateView because initViews needs getView(), which
    	// is only set after onCreateView returns.
    	super.onActivityCreated(savedInstanceState);
    	// 初始化控件
    	initViews();
    	// 获得本机的设备码
    	deviceKey = Utils.getDeviceKey(getActivity());
    	// 数据访问
    	appDao = new AppDao(getActivity());
    	// Both DAOs take the activity as their context.
    	deviceDao = new DeviceDao(getActivity());
    	// 手势监听器
    	gestureView.setOnTouchListener(new GestureListener(this));
    }
    
    // 初始化控件
    private void initViews() {
       //手势识别区域
    	gestureView = (ImageView) getView().findViewById(R.id.img_gesture);
    	//打开音量图片
    	volumeOnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.volume);
    	//静音时图片
    	muteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.btn_img_mute);
    	//返回图片
    	backView = (ImageView) getView().findViewById(R.id.img_back);
    	//Home图片
    	homeView = (ImageView) getView().findViewById(R.id.img_home);
    	
    	menuView = (ImageView) getView().findViewById(R.id.img_menu);
    	
    	volumeDownView = (ImageView) getView().findViewById(R.id.img_volume_reduction);
    	//静音按钮图片
    	volumeToggleView = (ImageView) getView().findViewById(R.id.img_volume);
    	//增加音量图片
    	volumeUpView = (ImageView) getView().findViewById(R.id.img_volumen_jia);
    	// All six buttons share this fragment's onClick, which dispatches on view id.
    	volumeUpView.setOnClickListener(this);
    	volumeToggleView.setOnClickListener(this);
    	volumeDownView.setOnClickListener(this);
    	homeView.setOnClickListener(this);
    	backView.setOnClickListener(this);
    	menuView.setOnClickListener(this);
    }


	
    /**
     * 简单命令处理事件
     * @param v
     */
    @Override
    public void onClick(View v) { 
    	// Every case follows one pattern: no connection opens ConnectWiFiActivity, a failed probe
    	// clears the connection and tables, otherwise the command is written. An id matching no
    	// case does nothing.
    	switch (v.getId()) {
            case R.id.img_volume_reduction:
            	 if (SharedState.connectionApp != null) {
                     connectionBroken = isConnectionLost(SharedState.connectionApp.getSocket());
                     if (!connectionBroken) {
                         outputStream = SharedState.connectionApp.getOutputStream();
                         if (outputStream != null) {
                             try {
                            	 // Sent for the volume-down button, encoded as UTF-8.
                            	 String resp = "VS-" + deviceKey + "\r\n";
                                 outputStream.write(resp.getBytes("UTF-8"));
                             } catch (Exception e) {
                                 e.printStackTrace();
                             }
                         }
                     } else {
                    	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "连接断开!");
                         // With the shared connection cleared, the next press takes the
                         // not-connected branch.
                         SharedState.connectionApp = null;
                         deviceDao.deleteAll();
                         appDao.deleteAll();
                     }
                 } else {
                	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "未连接!");
                     // Created on first need and reused for later launches.
                     if (connectIntent == null) {
                         connectIntent = new Intent();
                     }
                     connectIntent.setClass(getActivity(), ConnectWiFiActivity.class);
                     startActivity(connectIntent);
                 }
            	break;
            case R.id.img_volume:
            	// The icon and flag change before any connection check: with volumeOn 1 the mute
            	// icon is shown and the flag becomes 0, otherwise the sound icon is shown and it
            	// becomes 1. VO- is sent in both directions.
            	if(volumeOn == MODE_ONE) {
            		volumeToggleView.setImageBitmap(muteBitmap);
            		volumeOn = 0;
            	} else {
            		volumeToggleView.setImageBitmap(volumeOnBitmap);
            		volumeOn = MODE_ONE;
            	}
            	if (SharedState.connectionApp != null) {
                    connectionBroken = isConnectionLost(SharedState.connectionApp.getSocket());
                    if (!connectionBroken) {
                        outputStream = SharedState.connectionApp.getOutputStream();
                        if (outputStream != null) {
                            try {
                           	 String resp = "VO-" + deviceKey + "\r\n";
                                outputStream.write(resp.getBytes("UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                   	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "连接断开!");
                        SharedState.connectionApp = null;
                        deviceDao.deleteAll();
                        appDao.deleteAll();
                    }
                } else {
               	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "未连接!");
                    if (connectIntent == null) {
                        connectIntent = new Intent();
                    }
                    connectIntent.setClass(getActivity(), ConnectWiFiActivity.class);
                    startActivity(connectIntent);
                }
            	break;
            case R.id.img_volumen_jia:
            	 if (SharedState.connectionApp != null) {
                     connectionBroken = isConnectionLost(SharedState.connectionApp.getSocket());
                     if (!connectionBroken) {
                         outputStream = SharedState.connectionApp.getOutputStream();
                         if (outputStream != null) {
                             try {
                            	 // Sent for the volume-up button.
                            	 String resp = "VA-" + deviceKey + "\r\n";
                                 outputStream.write(resp.getBytes("UTF-8"));
                             } catch (Exception e) {
                                 e.printStackTrace();
                             }
                         }
                     } else {
                    	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "连接断开!");
                         SharedState.connectionApp = null;
                         deviceDao.deleteAll();
                         appDao.deleteAll();
                     }
                 } else {
                	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "未连接!");
                     if (connectIntent == null) {
                         connectIntent = new Intent();
                     }
                     connectIntent.setClass(getActivity(), ConnectWiFiActivity.class);
                     startActivity(connectIntent);
                 }
            	break;
            case R.id.img_back:
            	if (SharedState.connectionApp != null) {
                    connectionBroken = isConnectionLost(SharedState.connectionApp.getSocket());
                    if (!connectionBroken) {
                        outputStream = SharedState.connectionApp.getOutputStream();
                        if (outputStream != null) {
                            try {
                            	String resp = "BA-" + deviceKey + "\r\n";
                                // getBytes() with no argument encodes with the platform default
                                // charset.
                                outputStream.write(resp.getBytes());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                   	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "连接断开!");
                        SharedState.connectionApp = null;
                        deviceDao.deleteAll();
                        appDao.deleteAll();
                    }
                } else {
               	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "未连接!");
                    if (connectIntent == null) {
                        connectIntent = new Intent();
                    }
                    connectIntent.setClass(getActivity(), ConnectWiFiActivity.class);
                    startActivity(connectIntent);
                }
            	 break;
            case R.id.img_home:
            	if (SharedState.connectionApp != null) {
                    connectionBroken = isConnectionLost(SharedState.connectionApp.getSocket());
                    if (!connectionBroken) {
                        outputStream = SharedState.connectionApp.getOutputStream();
                        if (outputStream != null) {
                            try {
                            	// Sent for the home button.
                            	String resp = "HO-" + deviceKey + "\r\n";
                                outputStream.write(resp.getBytes());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                   	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "连接断开!");
                        SharedState.connectionApp = null;
                        deviceDao.deleteAll();
                        appDao.deleteAll();
                    }
                } else {
               	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "未连接!");
                    if (connectIntent == null) {
                        connectIntent = new Intent();
                    }
                    connectIntent.setClass(getActivity(), ConnectWiFiActivity.class);
                    startActivity(connectIntent);
                }
            	break;
            case R.id.img_menu:
            	 if (SharedState.connectionApp != null) {
                     connectionBroken = isConnectionLost(SharedState.connectionApp.getSocket());
                     if (!connectionBroken) {
                         outputStream = SharedState.connectionApp.getOutputStream();
                         if (outputStream != null) {
                             try {
                            	 // Sent for the menu button; as the last case it needs no break.
                            	 String resp = "ME-" + deviceKey + "\r\n";
                                 outputStream.write(resp.getBytes("UTF-8"));
                             } catch (Exception e) {
                                 e.printStackTrace();
                             }
                         }
                     } else {
                    	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "连接断开!");
                         SharedState.connectionApp = null;
                         deviceDao.deleteAll();
                         appDao.deleteAll();
                     }
                 } else {
                	 ToastHelper.getInstance().showToast(getActivity(), (ViewGroup) getView().findViewById(R.id.toast_layout_root), "未连接!");
                     if (connectIntent == null) {
                         connectIntent = new Intent();
                     }
                     connectIntent.setClass(getActivity(), ConnectWiFiActivity.class);
                     startActivity(connectIntent);
                 }
        }
   
    }
    
    // 统计
    @Override
    public void onResume() {
        super.onResume();
        com.umeng.a.g.b(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.a.g.a(getActivity());
    }
    
    /**
     * 发送命令
     * 
     * @param dataString
     * @param out
     * @return
     */
    private boolean sendCommand(String dataString, DataOutputStream out) {
        // Returns true only when both write and flush complete; a null stream or any exception
        // gives false, and the exception is discarded.
        boolean result = false;
        if (out != null) {
            try {
                out.write(dataString.getBytes("UTF-8"));
                out.flush();
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 测试连接是否断开
     * 
     * @param socket
     * @return
     */
    public Boolean isConnectionLost(Socket socket) {
        // Returns true when the connection is judged lost. It never returns null.
        Boolean lost = true;
        // Starts as true, so only a probe that completes reports the connection as alive.
        try {
            // 使用Socket发送TCP紧急数据方式监测连接可用性
            socket.sendUrgentData(0);
            lost = false;
        } catch (Exception e) {
            // Any exception counts as lost, including the NullPointerException thrown for a null
            // socket.
            lost = true;
        }
        return lost;
    }



}
