/*
 * Shows RegisterTask's outcome on RegisterActivity as a toast. Each msg.what equals a status code
 * that RegisterTask read from the server. Code 1 means success and is the only case that closes
 * the activity. Codes -1 to -6 and -10 to -14 name the rejected field or rule, for example a bad
 * email format, an empty password, a password outside 6 to 16 characters, a username outside 3 to
 * 15 characters, a taken username or an already registered email. Codes -7 and -8 show a generic
 * failure tagged with the code.
 */
package com.ixbevo.assistant.client.papaclient;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.b.a.a.a.client.ToastHelper;

class RegisterHandler extends Handler {
    final RegisterActivity activity;

    RegisterHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes with no case, such as -9 or 0, show nothing.
        switch (msg.what) {
        case 1: // 注册成功
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册成功!");
            // Only success closes the form; on each failure it stays open so the user can correct
            // the input.
            activity.finish();
            break;
        // Codes -1 and -12 show the same email-format text.
        case -1:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!邮箱格式不对!");
            break;
        case -2:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!密码不能为空!");
            break;
        case -3:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!密码长度必须为6到16个字符!");
            break;
        case -4:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!用户名不能为空!");
            break;
        case -5:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "用户名长度必须为3到15个字符!");
            break;
        case -6:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!用户名格式不对!");
            break;
        case -7:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "<-7>注册失败!");
            break;
        case -8:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "<-8>注册失败!!");
            break;
        case -10:

            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!包含不允许注册的词语!");
            break;
        case -11:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!用户名已经存在!");
            break;
        case -12:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!邮箱格式不对!");
            break;
        case -13:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!邮箱已经被注册!");
            break;

        // Code -14 also receives each server status that RegisterTask does not recognise, so this
        // text appears for unknown statuses too.
        case -14:
            ToastHelper.getInstance().showToast(activity,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root),
                    "注册失败!Email不允许注册!");
            break;
        default:
            break;

        }
    }
}
