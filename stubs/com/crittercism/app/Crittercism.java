// Stand-in for a crash-report SDK (switched off in the launcher's config): reports nothing.
package com.crittercism.app;

import android.content.Context;

import org.json.JSONObject;

public class Crittercism {
	public static void init(Context context, String appId, JSONObject config) {
	}
}
