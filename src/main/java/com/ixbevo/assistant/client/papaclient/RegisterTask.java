/*
 * Submits the registration form from RegisterActivity and turns the server's answer into a message
 * code for activity.handler. It posts username, email, pwd and sign as a UTF-8 URL-encoded form to
 * ProtocolConstants.REGIST_URL through a new DefaultHttpClient. On HTTP 200 it reads the "status"
 * string from the JSON body. Each known status becomes the same number in msg.what, which
 * RegisterHandler turns into a toast. Network failures, non-200 replies and bodies that are not
 * JSON or lack "status" end in a printed stack trace or nothing at all, so the user gets no
 * message.
 */
package com.ixbevo.assistant.client.papaclient;

import android.os.Message;
import android.util.Log;

import com.b.a.a.a.client.ProtocolConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class RegisterTask implements Runnable {
    final RegisterActivity activity;

    RegisterTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The request blocks until the server answers. Android rejects network calls on the main
        // thread, so this runnable belongs on a worker thread.
        HttpPost httpPost = new HttpPost(ProtocolConstants.REGIST_URL);

        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // The field values are read when the task runs, so RegisterActivity must fill username,
        // email, password and sign before starting it.
        params.add(new BasicNameValuePair("username", activity.username));
        params.add(new BasicNameValuePair("email", activity.email));
        params.add(new BasicNameValuePair("pwd", activity.password));
        params.add(new BasicNameValuePair("sign", activity.sign));

        // 组装
        try {
            // 设置字符集
            HttpEntity http = new UrlEncodedFormEntity(params, HTTP.UTF_8);
            // 设置参数实体
            httpPost.setEntity(http);
            // 获取HttpClient对象
            HttpClient httpClient = new DefaultHttpClient();
            // 获取HttpResponse实例
            HttpResponse httpResp = httpClient.execute(httpPost);
            // 判断是够请求成功

            if (httpResp.getStatusLine().getStatusCode() == 200) {
                // 获取返回的数据
                String strResult = EntityUtils.toString(httpResp
                        .getEntity());

                // Reached only for HTTP 200; any other status code ends the task without a
                // message. The raw body is logged at verbose level before parsing.
                Log.v("aaaaaaaa", strResult);
                if (strResult != null) {
                    try {
                        // For example, a body of {"status":"-11"} yields msg.what -11, which
                        // RegisterHandler shows as "username already exists".
                        JSONObject jsonObject = new JSONObject(strResult);
                        // getString throws when "status" is missing; the inner catch then drops
                        // the reply, and no message is sent.
                        String status = jsonObject.getString("status");
                        if (status.equals("1")) { // 注册成功
                            Message msg = Message.obtain();
                            msg.what = 1;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-1")) { // 邮箱格式不对
                            Message msg = Message.obtain();
                            msg.what = -1;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-2")) { // 密码不能为空
                            Message msg = Message.obtain();
                            msg.what = -2;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-3")) { // 密码长度必须为6-16个字符
                            Message msg = Message.obtain();
                            msg.what = -3;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-4")) { // 用户名不能为空
                            Message msg = Message.obtain();
                            msg.what = -4;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-5")) { // 用户名长度必须为3-15个字符
                            Message msg = Message.obtain();
                            msg.what = -5;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-6")) { // 用户名格式不对
                            Message msg = Message.obtain();
                            msg.what = -6;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-7")) {
                            Message msg = Message.obtain();
                            msg.what = -7;
                            activity.handler.sendMessage(msg);
                        } else if (status.endsWith("-8")) {
                            Message msg = Message.obtain();
                            msg.what = -8;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-10")) {
                            // 包含不允许注册的词语
                            Message msg = Message.obtain();
                            msg.what = -10;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-11")) {
                            // 用户已存在
                            Message msg = Message.obtain();
                            msg.what = -11;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-12")) {
                            Message msg = Message.obtain();
                            msg.what = -12;
                            activity.handler.sendMessage(msg);
                        } else if (status.equals("-13")) {
                            Message msg = Message.obtain();
                            msg.what = -13;
                            activity.handler.sendMessage(msg);
                        } else {
                            Message msg = Message.obtain();
                            msg.what = -14;
                            activity.handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        // Malformed JSON also lands here, and the user sees nothing.
                        e.printStackTrace();
                    }
                }
            }

        } catch (ClientProtocolException e) {
            // HTTP protocol errors and I/O failures while connecting or reading are only printed;
            // no message reaches the handler.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
