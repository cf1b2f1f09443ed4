/*
 * Feeds a list view with one row per WifiDevice, showing its name, its IP, a fixed device icon and
 * a refresh icon that appears only when status is 1. Rows reuse recycled views through a
 * ViewHolder kept in the tag. A selected index can be stored, and decodeIcon turns Base64 text
 * into a drawable.
 */
package com.b.a.a.a.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.a.a.appinfo.WifiDevice;
import com.ixbevo.assistant.client.papaclient.R;

import java.util.List;

public class WifiListAdapter extends BaseAdapter{

	public List<WifiDevice> devices;
	public Context context;
	public int selected;

	
	public WifiListAdapter(Context context, List<WifiDevice> devices) {
		super();
		this.devices = devices;
		this.context = context;
	}
	
	public void setSelected(int selected){
		this.selected = selected;
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
		// A null convertView means a new row is inflated; its four views are looked up once and
		// kept in the tag for reuse.
		if (convertView == null) {
	         holder = new ViewHolder();  
	         convertView = LayoutInflater.from(context).inflate(R.layout.wifi_item, null);
	         holder.ipText = // ip地址
	         	(TextView)convertView.findViewById(R.id.tv_ip);
	         holder.refreshIcon = (ImageView)convertView.findViewById(R.id.img_refresh);
	         holder.papatvText = (TextView)convertView.findViewById(R.id.tv_papatv);
	         holder.tvIcon = (ImageView)convertView.findViewById(R.id.img_tv);

	         convertView.setTag(holder);

		} 
		else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		WifiDevice wifiDevice = devices.get(position);
		holder.papatvText.setText(wifiDevice.getName());
		holder.ipText.setText(wifiDevice.getIp());

		Drawable drawable;

		// The same device drawable is loaded for every row, whatever the status.
		drawable = context.getResources().getDrawable(R.drawable.devices);

		// Both branches set visibility, so a recycled row that showed the refresh icon hides it
		// again for a device whose status is not 1.
		if(wifiDevice.getStatus() == 1){
			holder.refreshIcon.setVisibility(View.VISIBLE);
		}
		else{
			holder.refreshIcon.setVisibility(View.GONE);
		}
		holder.tvIcon.setImageDrawable(drawable);
	
		
		return convertView;
	}
	
    class ViewHolder {
        TextView ipText;
        ImageView refreshIcon;
        ImageView tvIcon;
        TextView papatvText;
    }

	/**
	 * icon must not be null, and bytes that are not an image give a drawable with no bitmap.
	 */
	public synchronized  Drawable decodeIcon(String icon) {
        byte[] iconByte = Base64.decode(icon.getBytes(), Base64.DEFAULT);
        BitmapDrawable drawable = null;
        if (iconByte != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(iconByte, 0,
            		iconByte.length);
            drawable = new BitmapDrawable(bitmap);
        }
        return drawable;
    }

}
