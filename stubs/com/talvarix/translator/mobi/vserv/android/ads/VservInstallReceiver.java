// Stand-in for the bundled ad SDK's install-referrer reporter: the referrer is logged, not sent.
package com.talvarix.translator.mobi.vserv.android.ads;

import android.content.Context;
import android.util.Log;

public class VservInstallReceiver {
	String referrer;

	VservInstallReceiver(Context context) {
		VservTrackingManager.preferences = context.getSharedPreferences("vserv_tracking", Context.MODE_PRIVATE);
	}

	static void sendReferrer(String referrer) {
		Log.i("VservInstallReceiver", "not sent: " + referrer);
	}
}
