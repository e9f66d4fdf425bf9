package com.dorvitia.mypay;

import java.util.LinkedList;
import java.util.List;

import android.app.Activity;

/**
 * Keeps every activity that MymmPay.init was given, so that exit can close them all.
 */
public class SysApplication {
	private List<Activity> activityList = new LinkedList<Activity>();
	private static SysApplication instance;

	public static SysApplication getInstance() {
		if (instance == null)
			instance = new SysApplication();
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		System.exit(0);
	}
}
