/*
 * Stand-in for the OBilling SDK, which cannot be had here: it has nothing to set up.
 */
package com.lylib;

import android.app.Activity;
import android.content.Context;

public class OBilling {
	public static void init(Activity activity) {
	}

	public static void startBilling(Context context) {
	}
}
