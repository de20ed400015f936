// Stand-in for the ad network SDK's entry point: nothing to set up for the placeholder banner;
// a() gives the banner a fresh view id.
package com.millennialmedia.android;

import android.content.Context;
import android.view.View;

public class cx {
	public static void p(Context context) {
	}

	public static int a() {
		return View.generateViewId();
	}
}
