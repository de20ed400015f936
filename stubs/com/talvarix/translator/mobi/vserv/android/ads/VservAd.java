// Stand-in for the bundled ad SDK's loaded ad: overlaying it opens the manager's ad screen.
package com.talvarix.translator.mobi.vserv.android.ads;

import android.content.Context;

public class VservAd {
	String adId;

	interface AdCloseListener {
		void onAdClosed();
	}

	public void overlay(Context context) {
		VservManager.getInstance(context).displayAd(adId);
	}
}
