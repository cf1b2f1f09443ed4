/*
 * Shows the stored system apps in a grid so that one can be started on the connected box. onCreate
 * registers the activity with ActivityStackApp, loads the apps through SystemAppDao and reads the
 * channel through AppUtils. It hands the apps and channel, through public fields, to
 * AppItemClickListener, which writes to outputStream and closes this screen.
 */
package com.ixbevo.assistant.client.papaclient;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import com.b.a.a.a.appinfo.AppInfoCopy;
import com.app.core.data.local.db.SystemAppDao;
import com.b.a.a.a.client.ActivityStackApp;
import com.b.a.a.a.client.AppListAdapterAlt;
import com.remote.assistant.client.base.util.AppUtils;

import java.io.DataOutputStream;
import java.util.List;

public class SystemAppActivity extends Activity {
	public GridView gridView;
	public SystemAppDao systemAppDao = null;
	public List<AppInfoCopy> apps = null;
	public AppListAdapterAlt adapter;
	public String channel;
	public DataOutputStream outputStream = null;
	/**
	 * Intent action that AppItemClickListener broadcasts after it sends a start command.
	 */
	public final static String broadcastAction = "BROADCAST_ACTION";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.systemapp);
		ActivityStackApp.getInstance().addActivity(this);
		// Must run before setAdapter below, which needs gridView to be set.
		initViews();
		systemAppDao=new SystemAppDao(this);
		// Set before the click listener is attached, because each start command embeds the
		// channel.
		channel= AppUtils.getChannel(this);
		apps=systemAppDao.getAllSystemApps();
		adapter=new AppListAdapterAlt(this,apps);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AppItemClickListener(this));
	}

	private void initViews(){
		gridView=(GridView) this.findViewById(R.id.gridview);

	}
}
