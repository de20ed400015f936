// Stand-in for an analytics session SDK (switched off in the launcher's config): records nothing.
package com.apsalar.sdk;

import android.content.Context;

public class Apsalar {
	public static void startSession(Context context, String apiKey, String secret) {
	}
}
