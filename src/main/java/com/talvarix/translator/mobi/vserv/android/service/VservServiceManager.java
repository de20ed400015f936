/*
 * Gates the host app's launch and exit around full-screen ads and optional try-and-buy, donation
 * and rating screens, and starts third-party analytics and crash-reporting sessions. onCreate
 * fills a fixed configuration Bundle and then either opens try-and-buy or donation first, or goes
 * straight to initServices. initServices reads stored overrides into the ad flags. onResume waits
 * until any of those screens has returned, then calls showAdForPhase. The phase field moves from
 * "start" to "end" once the start ad is done or skipped and MainActivity has been launched. The
 * end pass shows an exit ad and then either a rating prompt or finish. Child-activity results
 * arrive in onActivityResult and move the flow on.
 */
package com.talvarix.translator.mobi.vserv.android.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.apsalar.sdk.Apsalar;
import com.talvarix.translator.MainActivity;
import com.talvarix.translator.mobi.vserv.android.ads.AdOrientation;
import com.talvarix.translator.mobi.vserv.android.ads.AdPosition;
import com.talvarix.translator.mobi.vserv.android.ads.VservAd;
import com.talvarix.translator.mobi.vserv.android.ads.VservController;
import com.talvarix.translator.mobi.vserv.android.ads.VservManager;
import com.talvarix.translator.mobi.vserv.android.donate.DonationActivity;
import com.talvarix.translator.mobi.vserv.android.tryAndBuy.TryAndBuyManagerActivity;
import com.bugsense.trace.BugSenseHandler;
import com.crittercism.app.Crittercism;
import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.ijsbrandslob.appirater.Appirater;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import net.hockeyapp.android.CrashManager;

import org.json.JSONObject;

public class VservServiceManager extends Activity {
	/**
	 * Ads on or off: taken from the stored "117" preference, falling back to the config "vserv"
	 * value, and forced false when the Bundle has no zoneId.
	 */
	public boolean vserv;
	/**
	 * Stored adposition 1 sets start-only, 2 sets exit-only, 3 clears both flags; with no stored
	 * value, both come from the config strings.
	 */
	public boolean showAdOnlyAtStart = false;
	public boolean showAdOnlyAtExit = false;
	/**
	 * Every value in this Bundle is a string and is parsed where it is used. It is rebuilt on each
	 * onCreate, so nothing in it survives a restore.
	 */
	public Bundle vservConfigBundle;
	private boolean flurryEnabled = false;
	private boolean appraterEnabled = false;
	private boolean critercismEnabled = false;
	private boolean hockeyappEnabled = false;
	private boolean apsalarEnabled = false;
	private boolean googleAnalyticsEnabled = false;
	private boolean bugsenseEnabled = false;
	private boolean tryAndBuyEnabled = false;
	private boolean donateEnabled = false;

	/**
	 * When this stays false, returning from the start ad launches MainActivity and finishes this
	 * activity at once, instead of waiting for the next onResume.
	 */
	private boolean adSessionNeeded = false;
	/**
	 * Holds only "start" or "end". The "start" guards in initServices, onStart and startDonation
	 * all depend on it, so changing it earlier shifts which sessions open.
	 */
	private String phase = "start";

	/**
	 * Set from the 888 result so a later onResume does not show the same phase's ad again.
	 */
	private boolean startAdDone = false;
	private boolean endAdDone = false;
	private boolean restoredFromState = false;
	/**
	 * Gates onResume together with donateReturned: no ad logic runs until the enabled pre-launch
	 * screen has reported back.
	 */
	private boolean tryAndBuyReturned = false;
	private boolean donateReturned = false;
	Context hostActivity;

	VservController controller;
	VservAd currentAd;

	private Context appContext;
	/**
	 * Registered on the local "mobi.vserv.appirator" broadcast only in the end phase when the
	 * rating prompt is enabled.
	 */
	BroadcastReceiver appiratorReceiver = new FinishReceiver(this);

	/**
	 * Each char of input is XORed with key.charAt(i % key.length()), so the key repeats. For a
	 * 5-char input and a 3-char key, key positions 0,1,2,0,1 are used. The result has the same
	 * length, and applying it again with the same key gives back the input. Null input gives null.
	 */
	private static String xorWithKey(String input, String key) {
		if (input != null) {
			StringBuffer out = new StringBuffer();
			for (int i = 0; i < input.length(); i++) {
				out.append((char) (input.charAt(i) ^ key.charAt(i % key.length())));
			}
			return out.toString();
		}

		return null;
	}

	/**
	 * Called from onResume each time the activity comes to the front, so each branch must be safe
	 * to re-enter. The done flags and phase switch stop an ad from repeating.
	 */
	final void showAdForPhase() {
		if (phase.equals("start")) {
			// shouldShowAd comes last because it decrements a stored countdown. Thanks to
			// short-circuiting, it only counts launches where the other conditions already allow
			// an ad.
			if (vserv && !showAdOnlyAtExit && !startAdDone
					&& shouldShowAd()) {
				VservManager vm = VservManager.getInstance(this);

				// The next ad is cached for the end only when both phases use the same
				// orientation. With differing orientations, the end ad is fetched separately in
				// the end phase below.
				if (vservConfigBundle.getString("screenOrientation_start")
						.equals(
								vservConfigBundle
										.getString("screenOrientation_end"))) {
					// With start-only ads there is no end ad to prepare, so nothing is cached.
					if (showAdOnlyAtStart) {
						vm.setCacheNextAd(false);
					} else {
						vm.setCacheNextAd(true, AdPosition.END);
					}
				} else {
					vm.setCacheNextAd(false, AdPosition.END);
				}

				// The show position is set before displayAd. The orientation strings "landscape"
				// and "portrait" choose an explicit orientation, and any other value, such as "App
				// Based", uses the overload without one.
				vm.setShowAt(AdPosition.START);
				if (vservConfigBundle.getString("screenOrientation_start")
						.equals("landscape")) {
					vm.displayAd(vservConfigBundle.getString("zoneId"),
							AdOrientation.LANDSCAPE);
				} else if (vservConfigBundle.getString(
						"screenOrientation_start").equals("portrait")) {
					vm.displayAd(vservConfigBundle.getString("zoneId"),
							AdOrientation.PORTRAIT);
				} else {
					vm.displayAd(vservConfigBundle.getString("zoneId"));
				}
			} else {
				// Reached both when no start ad applies and on the resume after the start ad
				// finished. The activity is not finished here, so it stays behind MainActivity for
				// the end pass.
				phase = "end";
				launchMainActivity();
			}
		} else if (phase.equals("end")) {
			// Same gate as the start phase, mirrored. showAdOnlyAtStart suppresses the exit ad,
			// and endAdDone stops it repeating after the ad result.
			if (vserv && !showAdOnlyAtStart && !endAdDone && shouldShowAd()) {
				VservManager vm = VservManager.getInstance(this);
				vm.setShowAt(AdPosition.END);
				// With matching orientations the end ad may already be cached from the start
				// phase, so it is displayed directly.
				if (vservConfigBundle.getString("screenOrientation_start")
						.equals(
								vservConfigBundle
										.getString("screenOrientation_end"))) {
					if (vservConfigBundle.getString("screenOrientation_end")
							.equals("landscape")) {
						vm.displayAd(vservConfigBundle.getString("zoneId"),
								AdOrientation.LANDSCAPE);
					} else if (vservConfigBundle.getString(
							"screenOrientation_end").equals("portrait")) {
						vm.displayAd(vservConfigBundle.getString("zoneId"),
								AdOrientation.PORTRAIT);
					} else {
						vm.displayAd(vservConfigBundle.getString("zoneId"));
					}
				} else {
					// Orientation stays null for values other than "landscape" or "portrait". The
					// ad is then requested and handled through AdLoadListener, not displayed here.
					AdOrientation adOrientation = null;
					if (vservConfigBundle.getString("screenOrientation_end")
							.equals("landscape")) {
						adOrientation = AdOrientation.LANDSCAPE;
					} else if (vservConfigBundle.getString(
							"screenOrientation_end").equals("portrait")) {
						adOrientation = AdOrientation.PORTRAIT;
					}
					vm.getAd(vservConfigBundle.getString("zoneId"),
							adOrientation, new AdLoadListener(this));
				}
			} else {
				// No exit ad: when the rating prompt is enabled the activity stays open for it,
				// otherwise it finishes. The three prompt settings must hold integer strings, or
				// parseInt throws.
				if (appraterEnabled) {
					LocalBroadcastManager.getInstance(this)
							.registerReceiver(appiratorReceiver,
									new IntentFilter("mobi.vserv.appirator"));
					Appirater.setDefaultConfig(
							Integer.parseInt(vservConfigBundle
									.getString("daysUntilPrompt")),
							Integer.parseInt(vservConfigBundle
									.getString("usesUntilPrompt")),
							Integer.parseInt(vservConfigBundle
									.getString("timeBeforeReminding")));
					Appirater appirater = new Appirater(this);
					appirater.appLaunched(true);
				} else {
					// Goes through the overridden finish, which also closes sessions, releases the
					// ad manager and may open the donation screen.
					finish();
				}
			}
		}
	}

	/**
	 * appContext is this activity, set in onCreate, so this must not run before onCreate has
	 * assigned it.
	 */
	private void launchMainActivity() {
		Intent myIntent = new Intent(appContext, MainActivity.class);
		appContext.startActivity(myIntent);
	}

	final void notifyServer(String notificationData) {
		controller.notifyServer(notificationData);
	}

	/**
	 * The license key is URL-decoded and then XORed with the package name before it is passed on.
	 * If decoding fails, decodedValue stays null and the key passed is null.
	 */
	private void startTryAndBuy() {
		tryAndBuyReturned = false;
		String decodedValue = null;
		try {
			decodedValue = URLDecoder.decode(
					vservConfigBundle.getString("appLicenseKey"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}

		String appKey = xorWithKey(decodedValue, getPackageName());
		Bundle b = new Bundle();
		// parseBoolean gives true only for "true" (any case). Null or any other text gives false.
		b.putBoolean("showBuySceenForFreeTrial", Boolean.parseBoolean(vservConfigBundle.getString("showBuySceenForFreeTrial")));
		b.putBoolean("useCloudSave", Boolean.parseBoolean(vservConfigBundle.getString("useCloudSave")));
		b.putBoolean("signinMandatory", Boolean.parseBoolean(vservConfigBundle.getString("signinMandatory")));
		b.putString("freeSessions", vservConfigBundle.getString("freeSessions"));
		b.putString("freeDays", vservConfigBundle.getString("freeDays"));
		b.putString("productId", vservConfigBundle.getString("productId"));
		b.putString("appLicenseKey", appKey);
		if (!TextUtils.isEmpty(vservConfigBundle.getString("promoText"))) {
			try {
				b.putString("promoText", URLDecoder.decode(vservConfigBundle.getString("promoText"), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		b.putString("freePlayText", "Try the App");
		b.putString("buyText", "Buy the App");
		Intent tryAndBuyIntent = new Intent(this, TryAndBuyManagerActivity.class);
		tryAndBuyIntent.putExtras(b);
		// The result comes back in onActivityResult under 999. Until then onResume does nothing
		// because tryAndBuyReturned is false.
		this.startActivityForResult(tryAndBuyIntent, 999);
	}

	/**
	 * Shows the donation screen at most when its session countdown, day window and stop count all
	 * allow it. With sessions 3, days 2 and stop 0 (so unlimited), the first three calls store 2,
	 * 1 and 0. After that the screen appears once more than 2 days have passed since
	 * firstUsedTime, and the countdown is reset to 3.
	 */
	private void startDonation() {
		donateReturned = false;
		SharedPreferences settings = getSharedPreferences("vserv_donatePrefernce", MODE_PRIVATE);
		// The user opted out or already donated. When the screen belongs to the start phase,
		// startup continues straight into initServices.
		if(settings.getBoolean("dontShowDonateScreenAgain", false) || settings.getBoolean("isDonated", false))
		{
			donateReturned = true;
			if (vservConfigBundle.getString("donateShowAt").equals("1")) {
				initServices();
			}
			return;
		}
		int donateSessionsCount = Integer.parseInt(vservConfigBundle.getString("donateSessionsCount"));
		int donateDaysCount = Integer.parseInt(vservConfigBundle.getString("donateDaysCount"));
		int donateStopAfterCount = Integer.parseInt(vservConfigBundle.getString("donateStopAfterCount"));
		if(donateStopAfterCount == 0)
		{
			// A stop count of 0 is mapped to -1, meaning unlimited. The decrement below skips -1,
			// and the show check below only blocks on exactly 0.
			donateStopAfterCount = -1;
		}
		// Only the first call records the time. It is removed below when no session count is
		// configured, so the day window then restarts after each showing.
		if(!settings.contains("firstUsedTime"))
		{
			settings.edit().putLong("firstUsedTime", System.currentTimeMillis()).commit();
		}
		int temp = settings.getInt("donateSessionsCount", donateSessionsCount);
		int temp1 = settings.getInt("donateDaysCount", donateDaysCount);
		int temp2 = settings.getInt("donateStopAfterCount", donateStopAfterCount);


		// The screen shows only when the session countdown is at or below 0, more than temp1 days
		// have passed, and the stop count is not exhausted. 24L keeps the product in long: 30 days
		// is 2,592,000,000 ms, beyond the int range.
		if(!(temp <= 0 && (System.currentTimeMillis()-settings.getLong("firstUsedTime", System.currentTimeMillis())) > (temp1*24L*60*60*1000) && temp2 != 0))
		{
			donateReturned = true;
			// Only configured session counts above 0 are counted down; the value may go below 0
			// and still satisfy the at-or-below-0 test.
			if(Integer.parseInt(vservConfigBundle.getString("donateSessionsCount")) > 0)
			{
				settings.edit().putInt("donateSessionsCount", (temp-1)).commit();
			}
			if (vservConfigBundle.getString("donateShowAt").equals("1")) {
				initServices();
			}
			return;
		}
		SharedPreferences.Editor e = settings.edit();
		if(temp2 != -1)
		{
			temp2--;
			// This commits the decremented stop count on its own. The remaining edits are
			// committed together further down.
			e.putInt("donateStopAfterCount", temp2).commit();
		}
		// Once the screen shows, the countdown restarts from its configured value. With no session
		// count configured, firstUsedTime is dropped so the day window starts over.
		if(Integer.parseInt(vservConfigBundle.getString("donateSessionsCount")) > 0)
		{
			e.putInt("donateSessionsCount", Integer.parseInt(vservConfigBundle.getString("donateSessionsCount")));
		}
		else
		{
			e.remove("firstUsedTime");
		}
		e.commit();
		String decodedValue = null;
		try {
			decodedValue = URLDecoder.decode(
					vservConfigBundle.getString("donateAppLicenseKey"), "UTF-8");
		} catch (UnsupportedEncodingException e1) {
		}
		String appKey = xorWithKey(decodedValue, getPackageName());
		Bundle b = new Bundle();
		b.putString("donateProductId", vservConfigBundle.getString("donateProductId"));
		b.putString("donateAppLicenseKey", appKey);
		b.putBoolean("donateAllowUserToDisable", Boolean.parseBoolean(vservConfigBundle.getString("donateAllowUserToDisable")));
		if (!TextUtils.isEmpty(vservConfigBundle.getString("donatePromoText"))) {
			try {
				b.putString("donatePromoText", URLDecoder.decode(vservConfigBundle.getString("donatePromoText"), "UTF-8"));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
		}
		b.putString("donateText", "Donate<amount>to the Developer");
		// With donateShowAt "1" the screen precedes the app; otherwise it follows the app's exit,
		// hence the different button label.
		if(vservConfigBundle.getString("donateShowAt").equals("1"))
			b.putString("continueText", "Continue to the App");
		else
			b.putString("continueText", "Exit");
		b.putString("dontShowScreenText", "Don't show this screen again");
		Intent donateIntent = new Intent(this, DonationActivity.class);
		donateIntent.putExtras(b);
		// In the start phase the result under 777 resumes startup through onActivityResult. In the
		// end phase no result is awaited.
		if(phase.equals("start")) {
			this.startActivityForResult(donateIntent, 777);
		} else {
			this.startActivity(donateIntent);
		}
	}

	/**
	 * Runs once the pre-launch screens allow it, or directly from onCreate. It must run before
	 * showAdForPhase reads vserv and the position flags.
	 */
	private void initServices() {
		if(Boolean.parseBoolean(vservConfigBundle.getString("vserv")) && phase.equals("start")) {
			new ConfigFetchThread(this).start();
		}
		SharedPreferences sp = getSharedPreferences("get_config_prefrence",
				MODE_PRIVATE);
		// A stored value under "117" takes precedence over the config's "vserv" string.
		vserv = sp.getBoolean("117", Boolean.parseBoolean(vservConfigBundle.getString("vserv")));
		// -1 marks an absent preference. Stored values other than 1, 2 or 3 leave both flags as
		// they were.
		int adPosition = sp.getInt("adposition", -1);
		if (adPosition != -1) {
			if (adPosition == 1) {
				showAdOnlyAtStart = true;
				showAdOnlyAtExit = false;
			} else if (adPosition == 2) {
				showAdOnlyAtStart = false;
				showAdOnlyAtExit = true;
			} else if (adPosition == 3) {
				showAdOnlyAtStart = false;
				showAdOnlyAtExit = false;
			}
		} else {
			showAdOnlyAtStart = Boolean.parseBoolean(vservConfigBundle.getString("showAdOnlyAtStart"));
			showAdOnlyAtExit = Boolean.parseBoolean(vservConfigBundle.getString("showAdOnlyAtExit"));
		}
		flurryEnabled = Boolean.parseBoolean(vservConfigBundle.getString("flurry"));
		appraterEnabled = Boolean.parseBoolean(vservConfigBundle.getString("apprater"));
		critercismEnabled = Boolean.parseBoolean(vservConfigBundle.getString("critercism"));
		bugsenseEnabled = Boolean.parseBoolean(vservConfigBundle.getString("bugsense"));
		googleAnalyticsEnabled = Boolean.parseBoolean(vservConfigBundle.getString("googleanalytics"));
		apsalarEnabled = Boolean.parseBoolean(vservConfigBundle.getString("apsalar"));
		hockeyappEnabled = Boolean.parseBoolean(vservConfigBundle.getString("hockeyapp"));
		// Any ad at exit or any session that must be closed later keeps this activity alive after
		// the start ad.
		if ((vserv && !showAdOnlyAtStart) || flurryEnabled
				|| appraterEnabled || bugsenseEnabled
				|| googleAnalyticsEnabled) {
			adSessionNeeded = true;
		}

		// Each SDK call has its own try so that one failing does not stop the rest or the zoneId
		// check at the end. Sessions open only in the start phase.
		try {
			if (flurryEnabled && phase.equals("start")) {
				FlurryAgent.onStartSession(this, vservConfigBundle.getString("flurryKey"));
			}
		} catch (Exception fe) {
			fe.printStackTrace();
		}

		try {
			if (critercismEnabled && phase.equals("start")) {
				JSONObject crittContent = new JSONObject();
				crittContent.put("shouldCollectLogcat", true);
				Crittercism.init(this, vservConfigBundle.getString("critercismKey"), crittContent);
			}
		} catch (Exception cre) {
			cre.printStackTrace();
		}

		try {
			if (bugsenseEnabled && phase.equals("start")) {
				BugSenseHandler.initAndStartSession(getApplicationContext(), vservConfigBundle.getString("bugsenseKey"));
			}
		} catch (Exception cre) {
			cre.printStackTrace();
		}

		try {
			if (hockeyappEnabled && phase.equals("start")) {
				CrashManager.register(this, vservConfigBundle.getString("hockeyappKey"), new CrashReportListener(this));
			}
		} catch (Exception cre) {
			cre.printStackTrace();
		}

		try {
			if (apsalarEnabled && phase.equals("start")) {
				Apsalar.startSession(this, vservConfigBundle.getString("apsalarKey"), vservConfigBundle.getString("apsalarSecret"));
			}		
		} catch (Exception cre) {
			cre.printStackTrace();
		}

		// This must stay after the stored "117" read so that a missing zoneId always disables ads,
		// whatever the preference says.
		if (!vservConfigBundle.containsKey("zoneId")) {
			vserv = false;
		}
	}

	/**
	 * Decides whether the current phase may show an ad, using keys with a _start or _end suffix. A
	 * stored countdown is used first: with startAfterCount "2" the first two calls store 1 and 0
	 * and return false, and only the third call goes on to the flag and operator checks. Empty or
	 * non-digit config counts as 0.
	 */
	@SuppressLint("InlinedApi")
	private boolean shouldShowAd() {
		String startAfterCount_key = "startAfterCount_start";
		String blockAds_key = "blockAds_start";
		if (phase.equals("end")) {
			startAfterCount_key = "startAfterCount_end";
			blockAds_key = "blockAds_end";
		}

		boolean showAd = false;
		int freshStartcount = 0;

		if(!TextUtils.isEmpty(vservConfigBundle.getString(startAfterCount_key))
				&& TextUtils.isDigitsOnly(vservConfigBundle.getString(startAfterCount_key))) {
			freshStartcount = Integer.parseInt(vservConfigBundle.getString(startAfterCount_key));
		}

		SharedPreferences persistent_size_settings;  
		//API level is greater than 10  
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){  
		    persistent_size_settings = getSharedPreferences("vserv_startAfterCount", Context.MODE_MULTI_PROCESS);  
		} else {  
		    persistent_size_settings = getSharedPreferences("vserv_startAfterCount", Context.MODE_PRIVATE);  
		}  

		int temp = persistent_size_settings.getInt(startAfterCount_key, freshStartcount);
		if (temp > 0) {
			SharedPreferences.Editor e = persistent_size_settings.edit();
			temp--;
			e.putInt(startAfterCount_key, temp).commit();
		} else {
			// When blocking is on, the ad is suppressed if a flag in the named preference file
			// holds the configured value.
			if (Boolean.parseBoolean(vservConfigBundle.getString(blockAds_key))) {
				String preferenceName = null;
				String flagName = null;
				String flagDataType = null;
				String flagValueToCompare = null;
				String showAdOnNoFlag = null;
				boolean blockAdMode = false;
				if(phase.equals("start")) {
					preferenceName = vservConfigBundle.getString("preferenceName_start");
					flagName = vservConfigBundle.getString("flagName_start");
					flagDataType = vservConfigBundle.getString("flagDataType_start");
					flagValueToCompare = vservConfigBundle.getString("flagValueToCompare_start");
					showAdOnNoFlag = vservConfigBundle.getString("showAdsOnNoFlags_start");
				} else {
					preferenceName = vservConfigBundle.getString("preferenceName_end");
					flagName = vservConfigBundle.getString("flagName_end");
					flagDataType = vservConfigBundle.getString("flagDataType_end");
					flagValueToCompare = vservConfigBundle.getString("flagValueToCompare_end");
					showAdOnNoFlag = vservConfigBundle.getString("showAdsOnNoFlags_end");
				}

				SharedPreferences settings;  
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){  
				    settings = getSharedPreferences(preferenceName, Context.MODE_MULTI_PROCESS);  
				} else {  
				    settings = getSharedPreferences(preferenceName, Context.MODE_PRIVATE);  
				}  

				// The compare depends on the configured type. An unrecognised type leaves
				// blockAdMode false, so the ad shows. Float compares exactly, and a String match
				// needs a non-empty stored value.
				if(settings.contains(flagName)) {
					if(flagDataType.equalsIgnoreCase("boolean")) {
						boolean temp1 = Boolean.parseBoolean(flagValueToCompare);
						if(settings.getBoolean(flagName, false) == temp1) {
							blockAdMode = true;
						}
					} else if(flagDataType.equalsIgnoreCase("int")) {
						int temp1 = Integer.parseInt(flagValueToCompare);
						if(settings.getInt(flagName, 0) == temp1) {
							blockAdMode = true;
						}
					} else if(flagDataType.equalsIgnoreCase("String")) {
						String temp1 = settings.getString(flagName, "");
						if(temp1.length() > 0 && temp1.equals(flagValueToCompare)) {
							blockAdMode = true;
						}
					} else if(flagDataType.equalsIgnoreCase("float")) {
						float temp1 = Float.parseFloat(flagValueToCompare);
						if(settings.getFloat(flagName, 0) == temp1) {
							blockAdMode = true;
						}
					} else if(flagDataType.equalsIgnoreCase("long")) {
						long temp1 = Long.parseLong(flagValueToCompare);
						if(settings.getLong(flagName, 0) == temp1) {
							blockAdMode = true;
						}
					}
				} else {
					// When the flag is absent, showAdsOnNoFlags "false" sets block mode.
					if(!Boolean.parseBoolean(showAdOnNoFlag)) {
						blockAdMode = true;
					}
				}
				if(!blockAdMode) {
					showAd = true;
				}
			} else {
				showAd = true;
			}
			// The operator exclusion overrides every result above, but it is only checked once the
			// countdown has run out.
			if (isMccExcluded()) {
				showAd = false;
			}
		}
		return showAd;
	}

	/**
	 * The network operator code is matched against the comma-separated list by equality or prefix.
	 * For example, an entry "123" excludes operator "12345". An empty list, an empty operator or
	 * any exception gives false.
	 */
	private boolean isMccExcluded() {
		try {
			boolean flag = false;
			String mccExclusionList_key = "mccExclusionList_start";
			if(phase.equals("end")) {
				mccExclusionList_key = "mccExclusionList_end";
			}
			String mccExclusionList = vservConfigBundle.getString(mccExclusionList_key);
			if(!TextUtils.isEmpty(mccExclusionList)) {
				TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
				String networkOperator = tm.getNetworkOperator();
				if(!TextUtils.isEmpty(networkOperator)) {
					String[] mccId = mccExclusionList.split("\\,");
					for(int i=0; i<mccId.length; i++) {
						if(networkOperator.equals(mccId[i])) {
							flag = true;
							break;
						}
						else if(networkOperator.startsWith(mccId[i])) {
							flag = true;
							break;
						}
					}
				}
			}
			return flag;
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Both the INTERNET and ACCESS_NETWORK_STATE permissions must be granted, or this returns
	 * false even when a network exists. After that, the answer is whether the active network is
	 * connected.
	 */
	final boolean isNetworkAvailable() {
		PackageManager pm = appContext.getPackageManager();
		int hasPerm = pm.checkPermission(android.Manifest.permission.INTERNET,
				getPackageName());
		if (hasPerm != PackageManager.PERMISSION_GRANTED) {
			return false;
		}
		hasPerm = pm.checkPermission(android.Manifest.permission.ACCESS_NETWORK_STATE, getPackageName());
		if(hasPerm != PackageManager.PERMISSION_GRANTED) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null) {
			return activeNetwork.isConnected();
		}
		return false;
	}

	/**
	 * super.finish runs first. Cleanup then repeats on every call, since several paths call
	 * finish.
	 */
	@Override
	public void finish() {
		super.finish();
		if (phase.equals("end")) {
			if (flurryEnabled) {				
				FlurryAgent.onEndSession(this);
			}
			if(bugsenseEnabled) {
				BugSenseHandler.closeSession(this);
			}
		}

		if (vserv) {
			VservManager.release(this);
		}
		// With donateShowAt "2" the donation screen is opened as this activity finishes, so it
		// appears when the app exits.
		if(donateEnabled && vservConfigBundle.getString("donateShowAt").equals("2")) {
			startDonation();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 888) {
			if (phase.equals("start")) {
				startAdDone = true;
				if (!adSessionNeeded) {
					launchMainActivity();
					finish();
				}
			} else {
				if (vserv) {
					endAdDone = true;
				}
				// With the rating prompt enabled the activity stays open, and the next onResume
				// takes the rating branch because endAdDone is now set.
				if (!appraterEnabled) {
					finish();
				}
			}
		}
		else if(requestCode == 999)
		{
			// Services are initialised only for RESULT_OK with isAllowedToPlay true; any other
			// result code finishes the activity.
			tryAndBuyReturned = true;
			if(resultCode == RESULT_OK)
			{
				if(data.getBooleanExtra("isAllowedToPlay", false))
				{
					initServices();
				}
			}
			else
			{
				finish();
			}
		}
		else if(requestCode == 777)
		{
			// Only a start-phase donation screen continues into initServices; an exit-time one
			// needs nothing more.
			donateReturned = true;
			if (vservConfigBundle.getString("donateShowAt").equals("1")) {
				initServices();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = this;
		if(savedInstanceState != null) {
			restoredFromState = true;
		}
		try {
			if (restoredFromState) {
				phase = "end";
			}
			vservConfigBundle = new Bundle();
			vservConfigBundle.putString("serviceVersions", "VS_BB_A-AN-2.1.1_W-MAC-2.1.3|FL_AN_3.2.2|AR_RA_1.1|CR_BT_4.0.2|GO_AN_V3|AP_AN_4.0.2|BS_BT_3.4|HA_BT_3.0.0|IAB_TNB_3.0|DN_MN_1.0.0");
			vservConfigBundle.putString("launcherActivityName", "com/talvarix/translator/MainActivity");
			vservConfigBundle.putString("original_permissions", "INTERNET|READ_PHONE_STATE|ACCESS_NETWORK_STATE|BILLING|C2D_MESSAGE|RECEIVE|WAKE_LOCK|GET_ACCOUNTS|USE_CREDENTIALS|RECEIVE_BOOT_COMPLETED|VIBRATE");
			vservConfigBundle.putString("gui_version", "2.1.3");
			vservConfigBundle.putString("vserv", "true");
			vservConfigBundle.putString("showAdOnlyAtStart", "false");
			vservConfigBundle.putString("showAdOnlyAtExit", "false");
			vservConfigBundle.putString("flurry", "false");
			vservConfigBundle.putString("apprater", "false");
			vservConfigBundle.putString("critercism", "false");
			vservConfigBundle.putString("hockeyapp", "false");
			vservConfigBundle.putString("bugsense", "false");
			vservConfigBundle.putString("apsalar", "false");
			vservConfigBundle.putString("googleanalytics", "false");
			vservConfigBundle.putString("flurryKey", "");
			vservConfigBundle.putString("critercismKey", "");
			vservConfigBundle.putString("bugsenseKey", "");
			vservConfigBundle.putString("hockeyappKey", "");
			vservConfigBundle.putString("apsalarKey", "");
			vservConfigBundle.putString("apsalarSecret", "");
			vservConfigBundle.putString("appId", "YOUR_APP_ID");
			vservConfigBundle.putString("daysUntilPrompt", "");
			vservConfigBundle.putString("usesUntilPrompt", "");
			vservConfigBundle.putString("timeBeforeReminding", "");
			vservConfigBundle.putString("zoneId", "YOUR_ZONE_ID");
			vservConfigBundle.putString("viewMandatory", "false");
			vservConfigBundle.putString("startAfterCount_start", "0");
			vservConfigBundle.putString("startAfterCount_end", "0");
			vservConfigBundle.putString("blockAds_start", "true");
			vservConfigBundle.putString("blockAds_end", "true");
			vservConfigBundle.putString("blockAdsMode_start", "No");
			vservConfigBundle.putString("blockAdsMode_end", "No");
			vservConfigBundle.putString("preferenceName_start", "");
			vservConfigBundle.putString("preferenceName_end", "");
			vservConfigBundle.putString("flagName_start", "");
			vservConfigBundle.putString("flagName_end", "");
			vservConfigBundle.putString("flagDataType_start", "");
			vservConfigBundle.putString("flagDataType_end", "");
			vservConfigBundle.putString("flagValueToCompare_start", "");
			vservConfigBundle.putString("flagValueToCompare_end", "");
			vservConfigBundle.putString("showAdsOnNoFlags_start", "true");
			vservConfigBundle.putString("showAdsOnNoFlags_end", "true");
			vservConfigBundle.putString("mccExclusionList_start", "");
			vservConfigBundle.putString("mccExclusionList_end", "");
			vservConfigBundle.putString("tryAndBuy", "false");
			vservConfigBundle.putString("freeSessions", "0");
			vservConfigBundle.putString("freeDays", "0");
			vservConfigBundle.putString("showBuySceenForFreeTrial", "true");
			vservConfigBundle.putString("promoText", "Thank you for trying the app, you  may purchase the App now or after all your trials are consumed.");
			vservConfigBundle.putString("productId", "");
			vservConfigBundle.putString("appLicenseKey", "");
			vservConfigBundle.putString("useSdCard", "true");
			vservConfigBundle.putString("screenBgColor", "#FFFFFF");
			vservConfigBundle.putString("promoTextColor", "#3C3C3C");
			vservConfigBundle.putString("menuOptionBgColor", "#EEEEEE");
			vservConfigBundle.putString("menuOptionFontColor", "#3C3C3C");
			vservConfigBundle.putString("cloudSaveApiKey", "YOUR_CLOUD_SAVE_API_KEY");
			vservConfigBundle.putString("useCloudSave", "false");
			vservConfigBundle.putString("signinMandatory", "true");
			vservConfigBundle.putString("donate", "false");
			vservConfigBundle.putString("donateSessionsCount", "0");
			vservConfigBundle.putString("donateDaysCount", "0");
			vservConfigBundle.putString("donateStopAfterCount", "0");
			vservConfigBundle.putString("donateProductId", "");
			vservConfigBundle.putString("donateAppLicenseKey", "");
			vservConfigBundle.putString("donateScreenBgColor", "#FFFFFF");
			vservConfigBundle.putString("donatePromoText", "Thank you for using the app, if you like the app please consider donating.");
			vservConfigBundle.putString("donatePromoTextColor", "#3C3C3C");
			vservConfigBundle.putString("donateMenuOptionBgColor", "#EEEEEE");
			vservConfigBundle.putString("donateMenuOptionFontColor", "#3C3C3C");
			vservConfigBundle.putString("donateAllowUserToDisable", "true");
			vservConfigBundle.putString("donateShowAt", "1");
			vservConfigBundle.putString("screenOrientation_start", "App Based");
			vservConfigBundle.putString("screenOrientation_end", "App Based");

			// launchMainActivity and isNetworkAvailable depend on this assignment.
			appContext = this;

			tryAndBuyEnabled = Boolean.parseBoolean(vservConfigBundle.getString("tryAndBuy"));
			donateEnabled = Boolean.parseBoolean(vservConfigBundle.getString("donate"));

			// Try-and-buy takes priority over a start-time donation screen. In both cases
			// initServices waits for the child screen's result instead of running now.
			if(tryAndBuyEnabled && phase.equals("start")) {
				startTryAndBuy();
			}
			else if(donateEnabled && vservConfigBundle.getString("donateShowAt").equals("1") && phase.equals("start"))
			{
				startDonation();
			}
			else
			{
				initServices();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed, so this screen cannot be left with back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Passes when try-and-buy is off or has returned, and when donation is off, has returned,
		// or is not shown at start.
		if((!tryAndBuyEnabled) || (tryAndBuyEnabled && tryAndBuyReturned)) {
			if((!donateEnabled) || (donateEnabled && (donateReturned || !vservConfigBundle.getString("donateShowAt").equals("1"))))
			{
				// With viewMandatory set, a start ad that is still due requires a connection.
				// Without one, a dialog offers Retry or Close, and the app does not go on to
				// showAdForPhase.
				if (phase.equals("start")
						&& Boolean.parseBoolean(vservConfigBundle
								.getString("viewMandatory")) && vserv
								&& !showAdOnlyAtExit && !startAdDone) {
					if (!isNetworkAvailable()) {
						final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
								appContext);
						builder.setMessage("Data Connection Unavailable");
						builder.setCancelable(false);
						builder.setPositiveButton("Retry",
								new RetryClickListener(this, builder));
						builder.setNegativeButton("Close",
								new FinishClickListener(this));
						builder.show();
					} else {
						showAdForPhase();
					}
				} else {
					showAdForPhase();
				}
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		//Easy tracker
		if (googleAnalyticsEnabled && phase.equals("start")) {
			EasyTracker.getInstance(this).activityStart(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// easy tracker
		if (googleAnalyticsEnabled && phase.equals("end")) {
			EasyTracker.getInstance(this).activityStop(this);
		}
	}

}
