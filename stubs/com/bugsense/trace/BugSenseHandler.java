// Stand-in for a crash-report SDK (switched off in the launcher's config): reports nothing.
package com.bugsense.trace;

import android.content.Context;

public class BugSenseHandler {
	public static void initAndStartSession(Context context, String apiKey) {
	}

	public static void closeSession(Context context) {
	}
}
