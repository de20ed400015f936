// Stand-in for a crash-report SDK's listener type, as the launcher's CrashReportListener
// overrides it.
package net.hockeyapp.android;

public abstract class CrashManagerListener {
	public abstract Boolean onCrashesFound();

	public abstract void onCrashesNotSent();

	public abstract void onCrashesSent();
}
