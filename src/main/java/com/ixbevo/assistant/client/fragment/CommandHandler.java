/*
 * Sends remote-control key commands over the shared connection, driven by direction codes that the
 * touch listeners queue on this handler. Each handled code picks a two-letter prefix, and the
 * command is that prefix, a hyphen, the fragment's deviceCode and CRLF, written to the output
 * stream of SharedState.connectionApp. Every case first probes the socket through
 * fragment.isSocketClosed and stores the result in fragment.connectionLost. A live socket gets the
 * write. A dead one shows a toast, sets the shared connection to null and calls deleteAll on both
 * DAOs. A null connection shows a toast and starts ConnectWiFiActivity.
 */
package com.ixbevo.assistant.client.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;
import com.ixbevo.assistant.client.papaclient.ConnectWiFiActivity;
import com.ixbevo.assistant.client.papaclient.R;

/**
 * Turns the message codes DIRECTION_DOWN to DIRECTION_CENTER into one-line text commands on the
 * shared connection; any other code falls to default and is ignored. It uses the no-argument
 * Handler constructor, so messages run on the thread that built it. That thread must own the
 * fragment's views, because the toast paths look one up.
 */
class CommandHandler extends Handler {
    /**
     * Back-reference whose fields the handler both reads (deviceCode, DAOs, connectIntent) and
     * writes (connectionLost, outputStream). Those fields are also written by the fragment's own
     * onClick, so each press overwrites whatever the last press left there.
     */
    final RemoteControlFragment2 fragment;

    CommandHandler(RemoteControlFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Only message.what is read; obj and the arg fields are ignored. Each case ends in break, so
     * one message writes at most one command line. Both DAOs come from the fragment's
     * onActivityCreated, so messages must not arrive before it has run.
     */
    public void handleMessage(Message message) {
        String cmd;
        switch (message.what) {
            case RemoteControlFragment2.DIRECTION_DOWN:
                // Null means no connection was made yet, or an earlier lost-socket branch cleared
                // it; either way the else branch sends the user to connect.
                if (SharedState.connectionApp != null) {
                    // The socket is probed on every press rather than trusted from an earlier
                    // press. isSocketClosed treats any exception, including one from a null
                    // socket, as closed.
                    fragment.connectionLost = fragment.isSocketClosed(SharedState.connectionApp.getSocket());
                    if (!fragment.connectionLost) {
                        // The stream is fetched again on each press because the shared connection
                        // may have been replaced since the last one. If it is null, the press is
                        // dropped with no toast.
                        fragment.outputStream = SharedState.connectionApp.getOutputStream();
                        if (fragment.outputStream != null) {
                            try {
                                // Example: with deviceCode "42" this builds "KD-42\r\n", seven
                                // bytes in UTF-8. CRLF ends each command line.
                                cmd = "KD-" + fragment.deviceCode + "\r\n";
                                fragment.outputStream.write(cmd.getBytes("UTF-8"));
                            } catch (Exception e) {
                                // A failed write is only logged. connectionLost stays false and
                                // the shared connection is kept, so the next press probes the
                                // socket again.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // The toast's parent layout is looked up in the fragment's view, so
                        // getView() must be non-null when this runs.
                        ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
                        // Clearing the shared connection makes the next press, from any case, take
                        // the not-connected branch and open ConnectWiFiActivity instead of probing
                        // a dead socket.
                        SharedState.connectionApp = null;
                        fragment.deviceDao.deleteAll();
                        fragment.appDao.deleteAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
                    // The intent is built once and kept on the fragment. Later presses reuse it
                    // and only set its target class again.
                    if (fragment.connectIntent == null) {
                        fragment.connectIntent = new Intent();
                    }
                    fragment.connectIntent.setClass(fragment.getActivity(), ConnectWiFiActivity.class);
                    // Uses the fragment's startActivity, so the fragment must still be attached to
                    // an activity when the message is handled.
                    fragment.startActivity(fragment.connectIntent);
                }
                break;
            // Same probe, write and fallback as DIRECTION_DOWN; only the prefix differs.
            case RemoteControlFragment2.DIRECTION_UP:
                if (SharedState.connectionApp != null) {
                    fragment.connectionLost = fragment.isSocketClosed(SharedState.connectionApp.getSocket());
                    if (!fragment.connectionLost) {
                        fragment.outputStream = SharedState.connectionApp.getOutputStream();
                        if (fragment.outputStream != null) {
                            try {
                                // With deviceCode "42" this writes "KT-42\r\n".
                                cmd = "KT-" + fragment.deviceCode + "\r\n";
                                fragment.outputStream.write(cmd.getBytes("UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
                        SharedState.connectionApp = null;
                        fragment.deviceDao.deleteAll();
                        fragment.appDao.deleteAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
                    if (fragment.connectIntent == null) {
                        fragment.connectIntent = new Intent();
                    }
                    fragment.connectIntent.setClass(fragment.getActivity(), ConnectWiFiActivity.class);
                    fragment.startActivity(fragment.connectIntent);
                }
                break;
            // Left and right follow the same shape with prefixes KL and KR.
            case RemoteControlFragment2.DIRECTION_LEFT:
                if (SharedState.connectionApp != null) {
                    fragment.connectionLost = fragment.isSocketClosed(SharedState.connectionApp.getSocket());
                    if (!fragment.connectionLost) {
                        fragment.outputStream = SharedState.connectionApp.getOutputStream();
                        if (fragment.outputStream != null) {
                            try {
                                cmd = "KL-" + fragment.deviceCode + "\r\n";
                                fragment.outputStream.write(cmd.getBytes("UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
                        SharedState.connectionApp = null;
                        fragment.deviceDao.deleteAll();
                        fragment.appDao.deleteAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
                    if (fragment.connectIntent == null) {
                        fragment.connectIntent = new Intent();
                    }
                    fragment.connectIntent.setClass(fragment.getActivity(), ConnectWiFiActivity.class);
                    fragment.startActivity(fragment.connectIntent);
                }
                break;
            case RemoteControlFragment2.DIRECTION_RIGHT:
                if (SharedState.connectionApp != null) {
                    fragment.connectionLost = fragment.isSocketClosed(SharedState.connectionApp.getSocket());
                    if (!fragment.connectionLost) {
                        fragment.outputStream = SharedState.connectionApp.getOutputStream();
                        if (fragment.outputStream != null) {
                            try {
                                cmd = "KR-" + fragment.deviceCode + "\r\n";
                                fragment.outputStream.write(cmd.getBytes("UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
                        SharedState.connectionApp = null;
                        fragment.deviceDao.deleteAll();
                        fragment.appDao.deleteAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
                    if (fragment.connectIntent == null) {
                        fragment.connectIntent = new Intent();
                    }
                    fragment.connectIntent.setClass(fragment.getActivity(), ConnectWiFiActivity.class);
                    fragment.startActivity(fragment.connectIntent);
                }
                break;
            // The volume codes use prefixes VS and VA. These are the same lines the fragment's
            // volume buttons write, so the bytes on the wire do not show which control sent them.
            case RemoteControlFragment2.VOLUME_DOWN:
                if (SharedState.connectionApp != null) {
                    fragment.connectionLost = fragment.isSocketClosed(SharedState.connectionApp.getSocket());
                    if (!fragment.connectionLost) {
                        fragment.outputStream = SharedState.connectionApp.getOutputStream();
                        if (fragment.outputStream != null) {
                            try {
                                cmd = "VS-" + fragment.deviceCode + "\r\n";
                                fragment.outputStream.write(cmd.getBytes("UTF-8"));
                                // flush hands the buffered bytes to the underlying socket stream
                                // before the handler returns.
                                fragment.outputStream.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
                        SharedState.connectionApp = null;
                        fragment.deviceDao.deleteAll();
                        fragment.appDao.deleteAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
                    if (fragment.connectIntent == null) {
                        fragment.connectIntent = new Intent();
                    }
                    fragment.connectIntent.setClass(fragment.getActivity(), ConnectWiFiActivity.class);
                    fragment.startActivity(fragment.connectIntent);
                }
                break;
            case RemoteControlFragment2.VOLUME_UP:
                if (SharedState.connectionApp != null) {
                    fragment.connectionLost = fragment.isSocketClosed(SharedState.connectionApp.getSocket());
                    if (!fragment.connectionLost) {
                        fragment.outputStream = SharedState.connectionApp.getOutputStream();
                        if (fragment.outputStream != null) {
                            try {
                                cmd = "VA-" + fragment.deviceCode + "\r\n";
                                fragment.outputStream.write(cmd.getBytes("UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
                        SharedState.connectionApp = null;
                        fragment.deviceDao.deleteAll();
                        fragment.appDao.deleteAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
                    if (fragment.connectIntent == null) {
                        fragment.connectIntent = new Intent();
                    }
                    fragment.connectIntent.setClass(fragment.getActivity(), ConnectWiFiActivity.class);
                    fragment.startActivity(fragment.connectIntent);
                }
                break;
            // Code 7 is queued by the touch listeners for a press in the middle column of the pad.
            case RemoteControlFragment2.DIRECTION_CENTER:
                if (SharedState.connectionApp != null) {
                    fragment.connectionLost = fragment.isSocketClosed(SharedState.connectionApp.getSocket());
                    if (!fragment.connectionLost) {
                        fragment.outputStream = SharedState.connectionApp.getOutputStream();
                        if (fragment.outputStream != null) {
                            try {
                                // The centre of the pad confirms, as a tap on the gesture screen does.
                                cmd = "EN-" + fragment.deviceCode + "\r\n";
                                fragment.outputStream.write(cmd.getBytes("UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u8fde\u63a5\u65ad\u5f00!");
                        SharedState.connectionApp = null;
                        fragment.deviceDao.deleteAll();
                        fragment.appDao.deleteAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast(fragment.getActivity(), (ViewGroup) fragment.getView().findViewById(R.id.toast_layout_root), "\u672a\u8fde\u63a5!");
                    if (fragment.connectIntent == null) {
                        fragment.connectIntent = new Intent();
                    }
                    fragment.connectIntent.setClass(fragment.getActivity(), ConnectWiFiActivity.class);
                    fragment.startActivity(fragment.connectIntent);
                }
                break;
            default:
                break;
        }
    }
}
