/*
 * Posts the login form to ProtocolConstants.LOGIN_URL on a worker thread and reduces the reply to
 * one code for owner.loginHandler. It reads username, password and sign from the owning
 * AccountFragment, so onClick must set them before starting the thread. Codes 1 and -1 to -5 come
 * from the ending of the JSON status field, and every other outcome that sends a message sends
 * -999.
 */
package com.ixbevo.assistant.client.fragment;

import android.os.Message;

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
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class LoginRunnable implements Runnable {
	
	final AccountFragment owner;
	
	LoginRunnable(AccountFragment tgt) {
		this.owner = tgt;
	}

	@Override
	public void run() {
		HttpPost httpRequest = new HttpPost(ProtocolConstants.LOGIN_URL);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("username", owner.username));
		params.add(new BasicNameValuePair("pwd", owner.password));
		// The plain username and password go beside sign, and UrlEncodedFormEntity encodes all
		// three as UTF-8.
		params.add(new BasicNameValuePair("sign", owner.sign));
		
		try {
			
			HttpEntity httpEntity = new UrlEncodedFormEntity(params, "UTF-8");
			
			httpRequest.setEntity(httpEntity);
			
			HttpClient httpClient = new DefaultHttpClient();
			
			HttpResponse httpResponse = httpClient.execute(httpRequest);
			
			// Any HTTP status other than 200 is reported as -999 without reading the body.
			if(httpResponse.getStatusLine().getStatusCode() == 200) {
				
				String strResult = EntityUtils.toString(httpResponse.getEntity());
				// A null body sends no message at all, so the handler never hears of this attempt.
				if (strResult != null) {
					try {
						JSONObject jsonObject = new JSONObject(strResult);
						String status = jsonObject.getString("status");
						// Only the ending of status is tested, and "-1" also ends with "1", so it
						// is excluded here: "1" and "11" give 1, "-1" gives -1, "-4" gives -4, and
						// "0" gives -999.
						if(status.endsWith("1") && !status.endsWith("-1")) {
							Message msg = Message.obtain();
							msg.what = 1;
							owner.loginHandler.sendMessage(msg);
						} else if(status.endsWith("-1")) {
							Message msg = Message.obtain();
							msg.what = -1;
							owner.loginHandler.sendMessage(msg);
						} else if(status.endsWith("-2")) {
							Message msg = Message.obtain();
							msg.what = -2;
							owner.loginHandler.sendMessage(msg);
						} else if(status.endsWith("-3")) {
							Message msg = Message.obtain();
							msg.what = -3;
							owner.loginHandler.sendMessage(msg);
						} else if(status.endsWith("-4")) {
							Message msg = Message.obtain();
							msg.what = -4;
							owner.loginHandler.sendMessage(msg);
						} else if(status.endsWith("-5")) {
							Message msg = Message.obtain();
							msg.what = -5;
							owner.loginHandler.sendMessage(msg);
						} else {
							Message msg = Message.obtain();
							msg.what = -999;
							owner.loginHandler.sendMessage(msg);
						}
					} catch (Exception e2) {
						e2.printStackTrace();
						owner.loginHandler.sendEmptyMessage(-999);
					}
					
				}
				
			} else {
				owner.loginHandler.sendEmptyMessage(-999);
			}
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			owner.loginHandler.sendEmptyMessage(-999);
		} catch (IOException e) {
			e.printStackTrace();
			owner.loginHandler.sendEmptyMessage(-999);
		}
	}

}
