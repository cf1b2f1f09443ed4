/*
 * Rebuilds the stored app lists from a JSON array delivered in a msgAppData message. Both the
 * user-app and system-app tables are cleared, then each entry is routed by Utils.getAppType into
 * one of them. When a connection exists, entries from topAppDao are re-added to the user table and
 * the grid view gets a new adapter over appDao.getAllApps(). The handler works directly on fields
 * of the owning ApplicationFragment, so its DAOs, grid view and infoDialog must exist before the
 * message is posted.
 */
package com.ixbevo.assistant.client.fragment;

import android.os.Handler;
import android.os.Message;

import com.b.a.a.a.appinfo.AppInfo;
import com.b.a.a.a.appinfo.AppInfoCopy;
import com.b.a.a.a.appinfo.AppInfoLite;
import com.b.a.a.a.client.AppListAdapter;
import com.b.a.a.a.client.SharedState;
import com.remote.box.assistant.common.client.Utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handler处理应用列表消息
 * 
 */
class AppListHandler extends Handler {
	/**
	 * Owning fragment whose DAOs, views and dialog are updated; this handler keeps no state of its
	 * own.
	 */
	final ApplicationFragment host;

	AppListHandler(ApplicationFragment context) {
		host = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// Only msgAppData is handled. Its data bundle carries the app list as a JSON array string
		// under the key "app".
		switch (msg.what) {
		case ApplicationFragment.msgAppData:
			// 删除所有之前安装的app
			host.systemAppDao.deleteAll();
			host.appDao.deleteAll();

			String jsData = msg.getData().getString("app");
			try {
				// Each element needs string fields bitmap, package, appName and versionName; a
				// missing key throws and ends the loop, keeping rows already added.
				JSONArray appArr = new JSONArray(jsData);

				for (int i = 0; i < appArr.length(); i++) {
					JSONObject app = appArr.getJSONObject(i);
					String iconString = app.getString("bitmap");
					String packageName = app.getString("package");
					String appName = app.getString("appName");
					String versionName = app.getString("versionName");
					// Type 2 goes to the user table as AppInfo; any other type goes to the system
					// table as AppInfoCopy with the same fields.
					if (Utils.getAppType(packageName) == 2) {
						AppInfo appInfo = new AppInfo();
						appInfo.setIconData(iconString);
						appInfo.setPackageName(packageName);
						appInfo.setAppName(appName);
						appInfo.setVersionName(versionName);
						host.appDao.addApp(appInfo);
					} else {
						AppInfoCopy appInfoCopy = new AppInfoCopy();
						appInfoCopy.setIconData(iconString);
						appInfoCopy.setPackageName(packageName);
						appInfoCopy.setAppName(appName);
						appInfoCopy.setVersionName(versionName);
						host.systemAppDao.addSystemApp(appInfoCopy);
					}
				}
				// Without a connection the tables are refreshed but the grid keeps its old
				// adapter.
				if (SharedState.connectionApp != null) {
					List<AppInfoLite> topApps = host.topAppDao.getAllTopApps();
					if (topApps.size() > 0) {
						for (int i = 0; i < topApps.size(); i++) {
							// Deleting by package first stops a top app that was also in the
							// received list from being stored twice.
							host.appDao.deleteByPackage(topApps.get(i).getPackageName());
							host.appDao.addApp(topApps.get(i).appName, topApps.get(i).packageName, topApps.get(i).versionName, topApps.get(i).getVersionCode(),
									topApps.get(i).iconData);
						}
					}
					host.appList = host.appDao.getAllApps();
					host.gridView.setAdapter(null);
					host.appAdapter = new AppListAdapter(host.context, host.appList);
					host.gridView.setAdapter(host.appAdapter);
				}
				// Dismissed on both the success and the exception path so the dialog does not stay
				// open.
				host.infoDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
				host.infoDialog.dismiss();
			}
			break;
		default:
			break;
		}
	}
}
