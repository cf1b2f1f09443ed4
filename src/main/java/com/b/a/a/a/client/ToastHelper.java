/*
 * Shows a short toast with an icon and a text message, reusing one static Toast across calls
 * through a lazily created single instance.
 */
package com.b.a.a.a.client;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbevo.assistant.client.papaclient.R;

public class ToastHelper {
	public static Toast toast;
	private static ToastHelper instance = null;
	
	private ToastHelper(){ }
	
	public static ToastHelper getInstance(){
		if(instance != null)
			return instance;
		else
			instance = new ToastHelper();
		return instance;
	}
	
	public void showToast(Context context,ViewGroup v, String str){
		   // LayoutInflater类是代码实现中的另一种重要方法，它的作用类似于findViewById()。
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Only the Toast creation depends on this check; the inflation, text and position below
		// run on every call.
		if(toast == null)

	    	toast = new Toast(context);
			int y = wm.getDefaultDisplay().getHeight();
			// Integer math: for a height of 1920, y/3*2 is 1280, so the toast sits 640 pixels
			// below center.
			int y1 = y - y/3 * 2;
			
			LayoutInflater inflater = LayoutInflater.from(context);

			// With a non-null v the layout is attached to v and v is returned, so v itself becomes
			// the toast view.
			View view = inflater.inflate(R.layout.toast_xml, v);

		    TextView tv = (TextView) view.findViewById(R.id.text);

		    ImageView iv = (ImageView)view.findViewById(R.id.iv);
		   
		    iv.setBackgroundResource(R.mipmap.icon4);
		    tv.setText(str);

		    toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, y1);
		    toast.setDuration(Toast.LENGTH_SHORT);
		    toast.setView(view);
		    toast.show();
		
	}
}
