// Stand-in for the ad network SDK's entry point: nothing to set up for the placeholder banner;
// getDefaultAdId() gives the banner a fresh view id.
package com.millennialmedia.android;

import android.content.Context;
import android.view.View;

public class MMSDK {
	public static void initialize(Context context) {
	}

	public static int getDefaultAdId() {
		return View.generateViewId();
	}
}
