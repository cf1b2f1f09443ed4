/*
 * Collects activities so they can all be closed at once: callers register each one with
 * addActivity, and finishAll calls finish on every registered activity in order of registration.
 */
package com.b.a.a.a.client;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

public class ActivityStackApp extends Application{
	
	private ArrayList<Activity> activities = new ArrayList<Activity>();
	private static ActivityStackApp instance = new ActivityStackApp();

	public void addActivity(Activity activity){
		activities.add(activity);
	}
	
	public void finishAll(){
		for(Activity activity : activities)
			activity.finish();
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = new ActivityStackApp();
	}

	public static ActivityStackApp getInstance(){
		return instance;
	}
	
	

}
