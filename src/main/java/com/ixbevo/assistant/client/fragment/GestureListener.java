/*
 * Turns a swipe or tap on the remote-control area into a text command sent over the shared
 * connection. ACTION_DOWN stores the raw start position in the host fragment, and ACTION_UP
 * compares the release point with it. A vertical move of at least 100 pixels sends KD- or KT-;
 * otherwise a horizontal move of at least 60 sends KR- or KL-; a move under 5 pixels on both axes
 * sends EN-. Each command is the code, the host's deviceKey and CRLF. A broken link clears the
 * shared connection and the device and app tables, and no connection opens ConnectWiFiActivity.
 */
package com.ixbevo.assistant.client.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;
import com.ixbevo.assistant.client.papaclient.ConnectWiFiActivity;
import com.ixbevo.assistant.client.papaclient.R;

/**
 * 遥控手势动作定义
 * 
 */
class GestureListener implements View.OnTouchListener  {
	/**
	 * Fragment that supplies the touch origin, output stream, DAOs and device key; every branch
	 * reads and writes these fields directly.
	 */
	final RemoteControlFragment host;
	
	GestureListener(RemoteControlFragment context){
		host = context;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Raw coordinates are screen-relative, so the offset is measured in screen pixels
            // whatever the view's position.
            host.touchDownX = (int) event.getRawX();
            host.touchDownY = (int) event.getRawY();
            break;
        case MotionEvent.ACTION_UP:
            int x2 = (int) event.getRawX();
            int y2 = (int) event.getRawY();
            // Vertical checks come first, so a diagonal release with dy=120 and dx=80 counts as
            // down, not right.
            if ((y2 - host.touchDownY) >= 100) {
            	// The direction toast appears before the connection check, so it shows even when
            	// nothing is sent.
            	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "向下");
                if (SharedState.connectionApp != null) {
                    // The socket is probed before each send so a dead link is detected and cleared
                    // instead of written to.
                    host.connectionBroken = host.isConnectionLost(SharedState.connectionApp.getSocket());
                    if (!host.connectionBroken) {
                        host.outputStream = SharedState.connectionApp.getOutputStream();
                        if (host.outputStream != null) {
                            try {
                                // Wire format: two-letter code, dash, device key, CRLF, encoded as
                                // UTF-8.
                                String resp = "KD-" + host.deviceKey + "\r\n";
                                host.outputStream.write(resp.getBytes("UTF-8"));
                                host.outputStream.flush();
                            } catch ( Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                    	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "连接断开!");
                        // With the shared connection cleared, the next gesture takes the
                        // not-connected branch and opens the connect screen.
                        SharedState.connectionApp = null;
                        // Stored device and app rows are dropped together with the connection.
                        host.deviceDao.deleteAll();
                        host.appDao.deleteAll();
                    }
                } else {
                	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "未连接!");
                    // The intent is created once and reused for later launches.
                    if (host.connectIntent == null) {
                    	host.connectIntent = new Intent();
                    }
                    host.connectIntent.setClass(host.getActivity(), ConnectWiFiActivity.class);
                    host.startActivity(host.connectIntent);
                }
            } else if ((y2 - host.touchDownY) <= -100) {
            	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "向上");
                if (SharedState.connectionApp != null) {
                    host.connectionBroken = host.isConnectionLost(SharedState.connectionApp.getSocket());
                    if (!host.connectionBroken) {
                        host.outputStream = SharedState.connectionApp.getOutputStream();
                        if (host.outputStream != null) {
                            try {
                                String resp = "KT-" + host.deviceKey + "\r\n";
                                host.outputStream.write(resp.getBytes("UTF-8"));
                            } catch ( Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                    	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "连接断开!");
                        SharedState.connectionApp = null;
                        host.deviceDao.deleteAll();
                        host.appDao.deleteAll();
                    }
                } else {
                	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "未连接!");
                    if (host.connectIntent == null) {
                    	host.connectIntent = new Intent();
                    }
                    host.connectIntent.setClass(host.getActivity(), ConnectWiFiActivity.class);
                    host.startActivity(host.connectIntent);
                }
            } else if ((x2 - host.touchDownX) >= 60) {
            	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "向右");
                if (SharedState.connectionApp != null) {
                    host.connectionBroken = host.isConnectionLost(SharedState.connectionApp.getSocket());
                    if (!host.connectionBroken) {
                        host.outputStream = SharedState.connectionApp.getOutputStream();
                        if (host.outputStream != null) {
                            try {
                            	String resp = "KR-" + host.deviceKey + "\r\n";
                                host.outputStream.write(resp.getBytes("UTF-8"));
                                host.outputStream.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                    	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "连接断开!");
                        SharedState.connectionApp = null;
                        host.deviceDao.deleteAll();
                        host.appDao.deleteAll();
                    }
                } else {
                	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "未连接!");
                    if (host.connectIntent == null) {
                    	host.connectIntent = new Intent();
                    }
                    host.connectIntent.setClass(host.getActivity(), ConnectWiFiActivity.class);
                    host.startActivity(host.connectIntent);
                }
            } else if ((x2 - host.touchDownX) <= -60) {
            	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "向左");
                if (SharedState.connectionApp != null) {
                	host.connectionBroken = host.isConnectionLost(SharedState.connectionApp.getSocket());
                    if (!host.connectionBroken) {
                    	host.outputStream = SharedState.connectionApp.getOutputStream();
                        if (host.outputStream != null) {
                            try {
                                String resp = "KL-" + host.deviceKey + "\r\n";
                                host.outputStream.write(resp.getBytes("UTF-8"));
                                host.outputStream.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                    	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "连接断开!");
                        SharedState.connectionApp = null;
                        host.deviceDao.deleteAll();
                        host.appDao.deleteAll();
                    }
                } else {
                	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "未连接!");
                    if (host.connectIntent == null) {
                    	host.connectIntent = new Intent();
                    }
                    host.connectIntent.setClass(host.getActivity(), ConnectWiFiActivity.class);
                    host.startActivity(host.connectIntent);
                }
            }  else if (Math.abs(x2 - host.touchDownX) < 5 && Math.abs(y2 - host.touchDownY) < 5) {
            	ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "确定");
                if (SharedState.connectionApp != null) {
                    host.connectionBroken = host.isConnectionLost(SharedState.connectionApp.getSocket());
                    if (!host.connectionBroken) {
                        host.outputStream = SharedState.connectionApp.getOutputStream();
                        if (host.outputStream != null) {
                            try {
                           	 String resp = "EN-" + host.deviceKey + "\r\n";
                            	host.outputStream.write(resp.getBytes("UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                   	 ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "连接断开!");
                        SharedState.connectionApp = null;
                        host.deviceDao.deleteAll();
                        host.appDao.deleteAll();
                    }
                } else {
                   	 ToastHelper.getInstance().showToast(host.getActivity(), (ViewGroup) host.getView().findViewById(R.id.toast_layout_root), "未连接!");
                        if (host.connectIntent == null) {
                        	host.connectIntent = new Intent();
                        }
                        host.connectIntent.setClass(host.getActivity(), ConnectWiFiActivity.class);
                        host.startActivity(host.connectIntent);
                    }
            }

            // Other actions such as ACTION_MOVE are ignored.
            break;
    }

    // Returning true consumes ACTION_DOWN, which is what makes the view deliver the matching
    // ACTION_UP to this listener.
    return true;
}
	
}
