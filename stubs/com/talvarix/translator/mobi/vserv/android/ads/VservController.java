// Stand-in for the bundled ad SDK's refreshing ad controller: there is no ad server, so nothing
// refreshes and notifications are only logged.
package com.talvarix.translator.mobi.vserv.android.ads;

import android.util.Log;

public class VservController {
	public void stopRefresh() {
	}

	public void notifyServer(String notificationData) {
		Log.i("VservController", "not sent: " + notificationData);
	}
}
