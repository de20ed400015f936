/*
 * Launches VservServiceManager under Robolectric with chosen config keys written into its
 * vservConfigBundle, and checks which screen it starts next: the ad screen VservManager.AdActivity
 * or MainActivity. Conditions come from shared preferences written before launch (a host flag of
 * each type, stored config, a launch counter) and from the network operator's country code. When
 * the ad screen is started for a result, the test hands the launcher a canceled result for it. A
 * pause and resume then lets the launcher move on.
 */
package com.talvarix.translator.mobi.vserv.android.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.talvarix.translator.MainActivity;
import com.talvarix.translator.mobi.vserv.android.ads.VservManager;
import com.talvarix.translator.mobi.vserv.android.tryAndBuy.TryAndBuyManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VservServiceManagerTest {
	/**
	 * Holds the newest controller made by launch, so a test can reach that launcher activity after
	 * launch returns.
	 */
	private ActivityController<VservServiceManager> launcher;

	/**
	 * Robolectric gives each test fresh preferences, so values written here last only across the
	 * launches within one test.
	 */
	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Creates the launcher, overrides bundled config pairs, resumes it; returns the class it started. */
	private String launch(String... config) {
		// Overrides go in after create, when vservConfigBundle is reachable, and before start and
		// resume, by which time the launcher has started its next screen.
		launcher = Robolectric.buildActivity(VservServiceManager.class).create();
		// Arguments come as key and value pairs, key at even index and value at the next; an odd
		// count would index past the array.
		for (int i = 0; i < config.length; i += 2)
			launcher.get().vservConfigBundle.putString(config[i], config[i + 1]);
		launcher.start().resume();
		// Runs work posted to the main looper, so a screen started from a posted task is also
		// seen.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(launcher.get()).getNextStartedActivity();
		// Gives null when the launcher started nothing.
		return next == null ? null : next.getComponent().getClassName();
	}

	private static final String MAIN = MainActivity.class.getName();
	private static final String AD = VservManager.AdActivity.class.getName();

	/** The ad screen closes at once (no fill): the launcher gets its 888 result. */
	private void adScreenCloses(ActivityController<VservServiceManager> c) {
		assertEquals(AD, shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
		// The stub AdActivity finishes without setting a result, so a canceled result is what its
		// closing would give.
		shadowOf(c.get()).receiveResult(shadowOf(c.get()).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
	}

	@Test
	public void bundledConfigShowsStartAdThenMainAndExitAdThenFinishesOnReturn() {
		// The manifest's launch intent must point at VservServiceManager for this flow to be the
		// one the app opens.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(VservServiceManager.class.getName(), launch.getComponent().getClassName());
		// setup takes the launcher through create, start and resume with the bundled config
		// untouched, so the start ad is requested at once.
		ActivityController<VservServiceManager> c = Robolectric.buildActivity(VservServiceManager.class, launch).setup();
		adScreenCloses(c);
		// The launcher is paused and resumed after the ad result, as when the ad screen closes,
		// and MainActivity is then expected.
		c.pause().resume();
		assertEquals(MAIN, shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
		assertFalse(c.get().isFinishing());
		// Leaving and coming back, as stop, restart, start and resume, brings the exit ad. Once
		// its result arrives, the launcher is finishing and starts nothing more.
		c.pause().stop().restart().start().resume();
		adScreenCloses(c);
		assertTrue(c.get().isFinishing());
		assertNull(shadowOf(c.get()).getNextStartedActivity());
	}

	@Test
	public void startAfterCountSkipsAdsThenAdScreenResultGoesOn() {
		// With startAfterCount_start at 2, launches one and two go straight to MainActivity and
		// the third shows the ad. The counter lives in the vserv_startAfterCount preferences,
		// where it reads 1 after the first launch.
		assertEquals(MAIN, launch("startAfterCount_start", "2", "blockAds_start", "false"));
		assertEquals(1, prefs("vserv_startAfterCount").getInt("startAfterCount_start", -1));
		assertEquals(MAIN, launch("startAfterCount_start", "2", "blockAds_start", "false"));
		assertEquals(AD, launch("startAfterCount_start", "2", "blockAds_start", "false"));
		// the ad screen closes at once (no fill): its 888 result, then the flow goes on into MainActivity
		Intent ad = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
		shadowOf(launcher.get()).receiveResult(ad, Activity.RESULT_CANCELED, null);
		launcher.pause().resume();
		assertEquals(MAIN, shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void blockFlagOfEachTypeBlocksOnlyWhenMatching() {
		// One key per preference type in the host preferences; commit writes them before any
		// launch reads them.
		prefs("host").edit().putBoolean("b", true).putInt("i", 3).putString("s", "pro")
				.putFloat("f", 1.5f).putLong("l", 7L).commit();
		String[][] cases = { { "b", "boolean", "true", "false" }, { "i", "int", "3", "4" },
				{ "s", "String", "pro", "free" }, { "f", "float", "1.5", "2.5" }, { "l", "long", "7", "8" } };
		// Each row holds key, type name, a value equal to the stored one and one that differs. For
		// type int, 3 matches the stored 3, so MainActivity starts; 4 does not, so the ad shows.
		for (String[] k : cases) {
			assertEquals(k[1], MAIN, launch("preferenceName_start", "host", "flagName_start", k[0],
					"flagDataType_start", k[1], "flagValueToCompare_start", k[2]));
			assertEquals(k[1], AD, launch("preferenceName_start", "host", "flagName_start", k[0],
					"flagDataType_start", k[1], "flagValueToCompare_start", k[3]));
		}
	}

	@Test
	public void absentFlagShowsAdsOnlyWithShowAdsOnNoFlags() {
		// host holds no key pro in this test, so showAdsOnNoFlags_start alone decides between the
		// ad and MainActivity.
		assertEquals(AD, launch("preferenceName_start", "host", "flagName_start", "pro", "showAdsOnNoFlags_start", "true"));
		assertEquals(MAIN, launch("preferenceName_start", "host", "flagName_start", "pro", "showAdsOnNoFlags_start", "false"));
	}

	@Test
	public void excludedMccOverridesShowing() {
		// The first three digits of the network operator code are the mobile country code, so
		// 40410 gives 404. The list 310,404 holds it and MainActivity starts; 310,405 does not,
		// and the ad shows.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("40410");
		assertEquals(MAIN, launch("blockAds_start", "false", "mccExclusionList_start", "310,404"));
		assertEquals(AD, launch("blockAds_start", "false", "mccExclusionList_start", "310,405"));
	}

	@Test
	public void storedConfigOverridesBundle() {
		// Values stored under get_config_prefrence win over the bundle's blockAds_start false. Key
		// 117 false gives MainActivity, 117 true with adposition 2 also gives MainActivity, and
		// adposition 1 brings the ad.
		prefs("get_config_prefrence").edit().putBoolean("117", false).commit();
		assertEquals(MAIN, launch("blockAds_start", "false"));
		prefs("get_config_prefrence").edit().putBoolean("117", true).putInt("adposition", 2).commit();
		assertEquals(MAIN, launch("blockAds_start", "false"));
		prefs("get_config_prefrence").edit().putInt("adposition", 1).commit();
		assertEquals(AD, launch("blockAds_start", "false"));
	}

	@Test
	public void notAllowedByTryAndBuyCloses() {
		// The gate activity is set up in its default state, and whatever result it set is handed
		// to a launcher that was only created, under request code 999. The launcher then finishes
		// without starting another screen.
		Activity gate = Robolectric.buildActivity(TryAndBuyManagerActivity.class).setup().get();
		VservServiceManager vsm = Robolectric.buildActivity(VservServiceManager.class).create().get();
		vsm.onActivityResult(999, shadowOf(gate).getResultCode(), shadowOf(gate).getResultIntent());
		assertTrue(vsm.isFinishing());
		assertNull(shadowOf(vsm).getNextStartedActivity());
	}
}
