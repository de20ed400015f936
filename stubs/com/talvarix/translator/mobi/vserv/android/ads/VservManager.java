// Stand-in for the bundled ad SDK's manager. No ad server is reached: a requested ad ends at once,
// as an ad screen with no fill would. displayAd opens AdActivity for the host's 888 result and that
// screen closes straight away; getAd reports no fill to the caller's callback.
package com.talvarix.translator.mobi.vserv.android.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.talvarix.translator.mobi.vserv.org.ormma.controller.util.OrmmaPlayer;

public class VservManager {
	static Context context;
	private static VservManager instance;

	AdDialog adDialog;
	AdClickReceiver adClickReceiver;
	boolean canShowDialog = true;
	AdView adView;
	LinearLayout progressLayout;

	public static VservManager getInstance(Context ctx) {
		if (instance == null) {
			instance = new VservManager();
		}
		context = ctx;
		return instance;
	}

	public static void release(Context ctx) {
		instance = null;
		context = null;
	}

	// Nothing is ever fetched, so there is no next ad to cache and no placement to remember.
	public void setCacheNextAd(boolean cache) {
	}

	public void setCacheNextAd(boolean cache, AdPosition position) {
	}

	public void setShowAt(AdPosition position) {
	}

	public void displayAd(String zoneId) {
		displayAd(zoneId, null);
	}

	public void displayAd(String zoneId, AdOrientation orientation) {
		((Activity) context).startActivityForResult(new Intent(context, AdActivity.class), 888);
	}

	public void getAd(String zoneId, AdOrientation orientation, AdLoadCallback callback) {
		new LoadCallbackAdapter(this, zoneId, callback).onNoFill();
	}

	/** The ad screen: with no ad to fill it, it closes at once. */
	public static class AdActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			finish();
		}
	}

	final class AdDialog extends Dialog {
		final VservAd.AdCloseListener closeListener;

		AdDialog(Context ctx, View ad, VservAd.AdCloseListener closeListener) {
			super(ctx);
			this.closeListener = closeListener;
			setContentView(ad);
		}
	}

	final class AdClickReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			adDialog.dismiss();
		}
	}

	static final class AdView {
		AdComponentView adComponentView;
	}

	static final class AdComponentView {
		OrmmaPlayer videoPlayer;
	}
}
