// Stand-in for the bundled ad SDK's ad request controller: no ad server is reached, so every
// request ends as no fill and download notifications are only logged.
package com.talvarix.translator.mobi.vserv.android.ads;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class VservAdController {
	AdLoadCallback adLoadCallback;
	final HashMap<String, String> adRequestStatus = new HashMap<String, String>();

	public VservAdController(Context context) {
	}

	// Requests the ad for adId.
	void requestAd(String adId, int mode) {
		invokeApplication();
	}

	// Hands control back to the application: no ad filled.
	void invokeApplication() {
		adLoadCallback.onNoFill();
	}

	public void sendDownloadNotificationToServer(String notificationData, int type) {
		Log.i("VservAdController", "not sent (" + type + "): " + notificationData);
	}

	final class VservAdControllerInterface {
		final VservAdController controller = VservAdController.this;
	}
}
