// Stand-in for a crash-report SDK's crash manager (switched off in the launcher's config):
// looks for no crashes and sends nothing.
package net.hockeyapp.android;

import android.content.Context;

public class CrashManager {
	/**
	 * Does nothing and never calls the listener. HockeyApp's register, by contrast, installs a
	 * crash handler and checks for saved crash reports.
	 */
	public static void register(Context context, String appId, CrashManagerListener listener) {
	}
}
