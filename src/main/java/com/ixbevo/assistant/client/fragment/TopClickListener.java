/*
 * Pins the chosen app: it rewrites the app's row in appDao, adds it to topAppDao once, rebuilds
 * the grid when connected and closes the menu.
 */
package com.ixbevo.assistant.client.fragment;

import android.view.View;

import com.b.a.a.a.client.AppListAdapter;
import com.b.a.a.a.client.SharedState;

class TopClickListener implements View.OnClickListener {
	
	final ApplicationFragment owner;
	final int position;
	
	TopClickListener(ApplicationFragment owner, int index) {
		this.owner = owner;
		this.position = index;
	}

	@Override
	public void onClick(View v) {
		// Deleting by package before adding leaves one row for the package, holding the values
		// currently in appList.
		owner.appDao.deleteByPackage(owner.appList.get(position).packageName);
	    owner.appDao.addApp(	owner.appList.get(position).appName, owner.appList.get(position).packageName, 
	    		owner.appList.get(position).versionName, owner.appList.get(position).getVersionCode(), owner.appList.get(position).iconData);
	    // The top list gets the app only when it has no row with this package, so pinning the same
	    // app twice adds one row.
	    if (owner.topAppDao.getTopAppsByPackage(owner.appList.get(position).packageName).size() <= 0) {
	       owner.topAppDao.addTopApp(owner.appList.get(position).appName, owner.appList.get(position).packageName, 
	          owner.appList.get(position).versionName, owner.appList.get(position).getVersionCode(), owner.appList.get(position).iconData);
	    }
	    // Without a connection the grid keeps its current adapter and appList is not reloaded.
	    if(SharedState.connectionApp != null) {
		      owner.appList = owner.appDao.getAllApps();
		      owner.appAdapter = new AppListAdapter(owner.getActivity(), owner.appList);
		      owner.gridView.setAdapter(owner.appAdapter);
	    }
	    owner.menuDialog.dismiss();
	}

}
