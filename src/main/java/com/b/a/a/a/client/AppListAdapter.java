/*
 * Feeds a list view with one row per AppInfo plus one extra last row. Rows reuse recycled views
 * through a ViewHolder kept in the view's tag, and getView rewrites every field a recycled row may
 * still carry, including the icon background. Icons arrive as Base64 text, and decodeIcon turns
 * them into drawables on every bind.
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

import com.b.a.a.a.appinfo.AppInfo;
import com.ixbevo.assistant.client.papaclient.R;

import java.util.List;

public class AppListAdapter extends BaseAdapter{

	public List<AppInfo> apps;
	public Context context;

	
	public AppListAdapter(Context context, List<AppInfo> apps) {
		super();
		this.apps = apps;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The extra row sits at position apps.size(): for 3 apps the count is 4, and position 3 is
		// that row.
		return apps.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
		// A null convertView means there is no row to reuse, so a new one is inflated and its
		// views are looked up once and stored in the tag.
		if (convertView == null) {
	         holder = new ViewHolder();  
	         convertView = LayoutInflater.from(context).inflate(R.layout.app_item, null);
	         holder.appNameText = 
	         	(TextView)convertView.findViewById(R.id.app_name);
	         holder.iconView = (ImageView)convertView.findViewById(R.id.app_img);
	         holder.packageNameText = (TextView)convertView.findViewById(R.id.tv_package);
	         holder.versionText = (TextView)convertView.findViewById(R.id.tv_version);

	         convertView.setTag(holder);

		} 
		else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		if(position != apps.size()){
			AppInfo appInfo = apps.get(position);
			holder.appNameText.setText(appInfo.getAppName());
			holder.packageNameText.setText(appInfo.getPackageName());
			holder.versionText.setText(appInfo.getVersionName());
			Drawable drawable = decodeIcon(appInfo.getIconData());
			holder.iconView.setImageDrawable(drawable);
			// Clears a background left by the extra row if this view was recycled from it.
			holder.iconView.setBackgroundResource(0);
		}
		else{
			// extra last row for system apps; a recycled app row loses its package, version and icon
			holder.appNameText.setText("系统应用");
			holder.packageNameText.setText("");
			holder.versionText.setText("");
			holder.iconView.setImageDrawable(null);
			holder.iconView.setBackgroundResource(R.drawable.center);
		}
		
		return convertView;
	}
	
    class ViewHolder {
        TextView appNameText;
        ImageView iconView;
        TextView packageNameText;
        TextView versionText;
    }

	/**
	 * icon must not be null, since getBytes is called on it. If the decoded bytes are not an
	 * image, decodeByteArray gives null and the drawable holds no bitmap.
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
