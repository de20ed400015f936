/*
 * Hosts a four-tab screen: it swaps one fragment into the container and holds shared app state.
 * Pro flags live in static fields, so adapters can read them through the static getters.
 * loadProStatus fills them from shared preferences, and the setters write them back. onCreate
 * creates the speech engine, ad view and analytics, then the tabs, then billing setup.
 * SetupListener reports the setup result, and after a failure the activity falls back to the
 * stored flags. Many public methods take a View and act as click handlers.
 */
package com.talvarix.translator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.talvarix.translator.data.FavoriteManager;
import com.talvarix.translator.data.HistoryManager;
import com.talvarix.translator.data.Language;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;

import java.util.Locale;

public class MainActivity extends android.support.v4.app.FragmentActivity implements TextToSpeech.OnInitListener {
	/**
	 * Set to null in onDestroy. onResume and speak recreate it when it is null.
	 */
	public TextToSpeech tts;

	/**
	 * Stays null until the first onCreate runs.
	 */
	private static Context appContext;
	/**
	 * Static, so shared by every instance. All three flags stay false until loadProStatus or a
	 * setter changes them.
	 */
	private static boolean isProVersion = false;
	private static boolean isProPhrasebookLovers = false;
	private static boolean isProPhrasebookTravelers = false;
	
	/**
	 * Replaced on every tabChanged. onBackPressed and translateButtonClicked downcast it.
	 */
	public Fragment currentFragment;
	private ImageButton homeTab;
	private ImageButton favoritesTab;
	private ImageButton phrasebookTab;
	private ImageButton settingsTab;

	// The helper object
    com.a.a.a.a.d iabHelper;
    
    MMAdView adView;
    
    /**
     * Must be assigned before the first tabChanged call, which uses it.
     */
    EasyTracker analytics;

    // Listeners called when we finish querying the items we own and when a purchase finishes
    com.inapp.billing.helper.util.QueryInventoryListener inventoryListener = new BillingInventoryListener(this);
    /**
     * Passed to each of the three purchase calls.
     */
    com.inapp.billing.helper.util.PurchaseFinishedListener purchaseListener = new BillingPurchaseListener(this);
    
    /**
     * Expects the clicked view to sit directly inside a row that is itself a direct child of the
     * ListView. Any other nesting makes the cast fail.
     */
    private int getItemPosition(View v) {
    	ListView listView = (ListView) v.getParent().getParent();
		 View parent = (View) v.getParent();
   	  
   	  	return listView.getPositionForView(parent);
    }
    
    /**
     * Clearing all four buttons first leaves exactly one tab selected.
     */
    private void selectTab(ImageButton btn) {
    	homeTab.setSelected(false);
    	phrasebookTab.setSelected(false);
    	favoritesTab.setSelected(false);
    	settingsTab.setSelected(false);
    	
    	btn.setSelected(true);
    }
    
    /**
     * Classifies text by the first UTF-8 byte of the string. An empty string returns UNSUPPORTED,
     * and a null one throws inside the try and also returns UNSUPPORTED.
     */
    public static Language detectLanguage(String str) {
    	Language lang = Language.UNSUPPORTED;
    	
    	try {
    		if (str.length() > 0) {
    			byte[] firstChar = str.getBytes("UTF-8");
    			
	    		// 0x41 to 0x7A runs from 'A' to 'z', so "hello" (first byte 0x68) is ENGLISH. The
	    		// symbols [ \ ] ^ _ ` also fall in this range. Digits and spaces fall outside it.
	    		if (firstChar[0] >= 0x41 && firstChar[0] <= 0x7A) {
	    			lang = Language.ENGLISH;
	    		} else if (firstChar[0] == 0xFFFFFFE0) {
					// Java bytes are signed, so the lead byte 0xE0 widens to -32, which equals
					// 0xFFFFFFE0. In UTF-8 that lead byte starts every character from U+0800 to
					// U+0FFF, a range that includes the Thai block.
					lang = Language.THAI;
				} else
	    			lang = Language.UNSUPPORTED;
    		}
    	} catch (Exception e) {
    		lang = Language.UNSUPPORTED;
    	}
    	
    	return lang;
    }
    
    public static Context getAppContext() {
        return MainActivity.appContext;
    }
    
    public static boolean isProPhrasebookLovers() {
		return MainActivity.isProPhrasebookLovers;
	}

	public static boolean isProPhrasebookTravelers() {
		return MainActivity.isProPhrasebookTravelers;
	}
	
	/**
	 * The lookup throws NameNotFoundException when the package is absent, which gives false.
	 */
	private boolean isFacebookInstalled() {
		  PackageManager pm = getPackageManager();
		  boolean app_installed = false;
		  try {
		    pm.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
		    app_installed = true;
		  }
		  catch (PackageManager.NameNotFoundException e) {
		    app_installed = false;
		  }
		  
		  return app_installed;
	}
	
	/**
	 * Setup completes asynchronously, and SetupListener receives the outcome.
	 */
	private void setupBilling()
    {
    	final String base64EncodedPublicKey = getResources().getString(R.string.in_app_billing_public_key);

        // Create the helper, passing it our context and the public key
        iabHelper = new com.a.a.a.a.d(this, base64EncodedPublicKey);

        // enable debug logging
        iabHelper.a(true);

        // Start setup. The specified listener will be called once setup completes.
        Log.d("TolkaTranslator", "Starting setup.");
        iabHelper.a(new SetupListener(this));
    }
	
	/**
	 * The analytics label is "thai", "english" or "Undefined", from the same detectLanguage result
	 * used for routing.
	 */
	public void speak(String text) {
		EasyTracker.getInstance(this).send(MapBuilder
				   .createEvent("ui_action", "speak",
				    	detectLanguage(text) == Language.THAI ? "thai" : detectLanguage(text) == Language.ENGLISH ? "english" : "Undefined", null)
				   .build());
		
		// For Thai text, a dialog offering the Vaja install appears whenever the engine's locale
		// string lacks "tha". An engine whose locale has it speaks the text.
		if (detectLanguage(text) == Language.THAI && tts != null) {
			if (!tts.getLanguage().toString().contains("tha")) {
				android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
				InstallVajaDialog installVaja = new InstallVajaDialog();
				installVaja.show(fm, "");
			} else {
				tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
			}
		} else {
			// When the engine is null, this call only creates a new engine and the text is not
			// spoken. A later call speaks it once onInit has run. Thai text with a null engine
			// also lands here.
			if (tts != null)
				tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
			else
				tts = new TextToSpeech(this, this);
		}
	}
	
	/**
	 * commit() writes the preference synchronously before the static flag changes, so
	 * loadProStatus restores the same value later.
	 */
	public void setProPhrasebookLovers(boolean isPro) {
		SharedPreferences.Editor prefs = getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE).edit();		
        prefs.putBoolean(getString(R.string.preference_is_pro_phrasebook_lovers), isPro);
        prefs.commit();
        
        MainActivity.isProPhrasebookLovers = isPro;

	}
	
	public void setProPhrasebookTravelers(boolean isPro) {
		SharedPreferences.Editor prefs = getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE).edit();		
        prefs.putBoolean(getString(R.string.preference_is_pro_phrasebook_travelers), isPro);
        prefs.commit();
        
        MainActivity.isProPhrasebookTravelers = isPro;
	}

	/**
	 * Logs the event, then opens the store listing through an ACTION_VIEW intent.
	 */
	public void installVaja() {
		EasyTracker.getInstance(this).send(MapBuilder
				   .createEvent("software_installation", "vaja_tts", "", null)
				   .build());
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.spt.tts.vaja"));
		startActivity(intent);
	}
	
	public void faqButtonClicked(View view) {
		Intent intent = new Intent(MainActivity.this, FaqFragmentActivity.class);
		startActivity(intent);
	}
	
	/**
	 * The selection is toggled first. The new state is then both stored at the row's list position
	 * and used as the "add"/"remove" analytics label.
	 */
	public void favButtonClicked(View view) {
		ImageButton btnHeart = (ImageButton) view;
		btnHeart.setSelected(!btnHeart.isSelected());
		
		int index = getItemPosition(view);
		HistoryManager.getInstance().setFavoriteAt(index, btnHeart.isSelected());
		
		analytics.send(MapBuilder
				   .createEvent("ui_action", "favorite_btn_pressed",
				    btnHeart.isSelected() ? "add" : "remove", null)
				   .build());
	}
	
	/**
	 * Uses the Facebook app URI when the app is installed and the web page otherwise.
	 */
	public void openFacebook() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		
		if (isFacebookInstalled())
			intent.setData(Uri.parse("fb://profile/" + getResources().getString(R.string.facebook_id)));
		else
			intent.setData(Uri.parse("https://www.facebook.com/" + getResources().getString(R.string.facebook_page)));

		startActivity(intent);
	}
	
	/**
	 * Switches to the home tab, then clears the history.
	 */
	public void showHomeTab() {
		tabChanged(homeTab);
		HistoryManager.getInstance().clearHistory();
	}

	public void showFavoritesTab() {
		tabChanged(favoritesTab);
		FavoriteManager.getInstance().clearFavorites();
	}

	public void installVajaButtonClicked(View view) {
		installVaja();
	}
	
	/**
	 * Each flag defaults to false when its key is absent.
	 */
	public void loadProStatus() {
		SharedPreferences prefs = getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE);
        isProVersion = prefs.getBoolean(getString(R.string.preference_is_pro_version), false);
        isProPhrasebookLovers = prefs.getBoolean(getString(R.string.preference_is_pro_phrasebook_lovers), false);
        isProPhrasebookTravelers = prefs.getBoolean(getString(R.string.preference_is_pro_phrasebook_travelers), false);
	}
	
	/**
	 * All three purchases use request code 10001 and purchaseListener. The result returns through
	 * onActivityResult.
	 */
	public void purchaseProVersion() {
		iabHelper.a(this, "pro_version", 10001, purchaseListener, "");
	}

	public void purchaseProPhrasebookLovers() {
		iabHelper.a(this, "pro_phrasebook_lovers", 10001, purchaseListener, "");
	}
	
	public void purchaseProPhrasebookTravelers() {
		iabHelper.a(this, "pro_phrasebook_travelers", 10001, purchaseListener, "");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("TolkaTranslator", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Results go to the superclass only when iabHelper.a returns false for them.
        if (!iabHelper.a(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
        else
            Log.d("TolkaTranslator", "onActivityResult handled by IABUtil.");
	}
	
	@Override
    public void onBackPressed()
    {
    	// On the phrasebook tab, the fragment decides first. The default back action runs only if
    	// handleBackPressed returns true. The check uses an exact class match.
    	if (this.currentFragment.getClass() == PhrasebooksFragment.class) {
    		if (((PhrasebooksFragment) this.currentFragment).handleBackPressed())
    			super.onBackPressed();
    	} else
    		super.onBackPressed();
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MMSDK.initialize(this);
		
		// Fills the static context that getAppContext exposes.
		MainActivity.appContext = getApplicationContext();
		tts = new TextToSpeech(this, this);
		
		analytics = EasyTracker.getInstance(this);
		
		// getActionBar is available only from HONEYCOMB on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			getActionBar().hide();
		    
		setContentView(R.layout.activity_main);
		
		adView = (MMAdView) findViewById(R.id.adView);
		MMRequest request = new MMRequest();

		adView.setMMRequest(request);
		adView.setId(MMSDK.getDefaultAdId());
		adView.getAd();

		homeTab = (ImageButton) findViewById(R.id.home_tab);
		favoritesTab = (ImageButton) findViewById(R.id.favorites_tab);
		phrasebookTab = (ImageButton) findViewById(R.id.phrasebook_tab);
		settingsTab = (ImageButton) findViewById(R.id.settings_tab);
		
		// Needs the tab buttons and analytics assigned above.
		tabChanged(homeTab);
		
		// On a device whose brand is "generic", both phrasebook flags are reset to false and
		// persisted.
		if (Build.BRAND.equals("generic")) {
			setProPhrasebookLovers(false);
			setProPhrasebookTravelers(false);
		}
		
		setupBilling();
		
		GCMIntentService.register(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options, menu);
		
		return true;
	}

	@Override
	public void onDestroy() {
		
		// stop then shutdown releases the engine. Nulling it lets speak and onResume see that it
		// is gone.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
			tts = null;
		}
		
		// The helper stays null after a failed setup, hence the check.
		if (iabHelper != null)
			iabHelper.a();
		
		iabHelper = null;
		
		super.onDestroy();
	}
	
	@Override
	public void onInit(int status) {

		// On success the engine is set to US English. On failure only a log line is written and
		// tts keeps its object.
		if (status == TextToSpeech.SUCCESS) {
			Log.d("TTS", "success");
			tts.setLanguage(Locale.US);

		} else {
			Log.d("TTS", "Initilization Failed!");
		}

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean eventConsumed;
	    android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
	    
	    // Only the two clear items are handled here. Every other item goes to the superclass.
	    switch (item.getItemId()) {
		    case R.id.clear_history:
		    	ClearHistoryDialog clearHistory = new ClearHistoryDialog();
		    	clearHistory.show(fm, "");
		    	
		    	eventConsumed = true;
		    	break;
	    	case R.id.clear_favorite:
		    	ClearFavoriteDialog clearFavorite = new ClearFavoriteDialog();
		    	clearFavorite.show(fm, "");
		    	
		    	eventConsumed = true;
		    	break;
	    	default:
	    		eventConsumed = super.onOptionsItemSelected(item);
	    	
	    }

	    return eventConsumed;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Restores the engine after onDestroy has released it.
		if (tts == null)
			tts = new TextToSpeech(this, this);
	}
	
	@Override
    protected void onStart()
    {
        super.onStart();
        
        // Paired with activityStop in onStop to track the screen's visible span.
        EasyTracker.getInstance(this).activityStart(this);
    }
 
    @Override
    protected void onStop()
    {
        super.onStop();
 
        EasyTracker.getInstance(this).activityStop(this);
    }
    
    public void sendFeedbackButtonClicked(View v) {
	
		try {
		    Intent i = new Intent(Intent.ACTION_SEND);
		    i.setType("message/rfc822");
		    i.putExtra(Intent.EXTRA_EMAIL  , new String[]{getResources().getString(R.string.feedback_email)});
		    i.putExtra(Intent.EXTRA_SUBJECT, "Tolka Translator Feedback");

		    try {
				// If the version lookup fails, the email is still sent but without body text.
				String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		    
			    String text =
			    		getResources().getString(R.string.feedback_request_msg) +
				    	"\n\n\n" +
				    	"\nApp version: " + versionName +
				    	"\nModel: " + Build.MODEL +
				    	"\nOS version:" + Build.VERSION.SDK_INT +
				    	"\nUI language: " + Locale.getDefault().getDisplayLanguage();
			    
			    i.putExtra(Intent.EXTRA_TEXT   , text);
			} catch (PackageManager.NameNotFoundException e) {}
		    
		    // An ActivityNotFoundException from here shows the toast below.
		    startActivity(i);
		} catch (ActivityNotFoundException ex) {
		    Toast.makeText(MainActivity.this, R.string.no_email_client_for_translation_services_error, Toast.LENGTH_LONG).show();
		}
	}
    
    public void shareWithFriendsButtonClicked(View v)
	{
    	EasyTracker.getInstance(this).send(MapBuilder
				   .createEvent("ui_action", "share_with_friends_btn_clicked", "", null)
				   .build());
    	
		Intent intent = new Intent(Intent.ACTION_SEND);
		
		// With the app installed, the share intent is pinned to its package. Otherwise a browser
		// opens the web sharer.
		if (isFacebookInstalled()) {
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Tolka English-Thai Translator");
			intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.play_store_url));
			intent.setPackage("com.facebook.katana");
			
			startActivity(intent);
		} else {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW);
			browserIntent.setData(Uri.parse("https://m.facebook.com/sharer.php?u=https://play.google.com/store/apps/details?id=com.talvarix.translator"));
			startActivity(browserIntent);
		}
	}
	
	public void tabChanged(View v) {
		selectTab((ImageButton) v);
		
		// An unknown id falls back to TranslationFragment without setting a screen name. In that
		// case the app view below reports the previous name.
		switch (v.getId()) {
		case R.id.favorites_tab:
			currentFragment = new FavoritesFragment();
			analytics.set("&cd", "Favorites: Main");
			break;
		case R.id.phrasebook_tab:
			currentFragment = new PhrasebooksFragment();
			analytics.set("&cd", "Phrasebook: Main");
			break;
		case R.id.settings_tab:
			currentFragment = new SettingsFragment();
			analytics.set("&cd", "Settings: Main");
			break;
		case R.id.home_tab:
			currentFragment = new TranslationFragment();
			analytics.set("&cd", "Home: Main");
			break;
		default:
			currentFragment = new TranslationFragment();
		}
		
		analytics.send(MapBuilder.createAppView().build());
		// Replaces whatever fragment the container holds with the new one.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, currentFragment).commit();
	}
	
	/**
	 * Works only while currentFragment is a TranslationFragment; on any other tab the cast throws.
	 */
	public void translateButtonClicked(View view) {
		((TranslationFragment) currentFragment).translate();
	}
	
	public void translationServicesButtonClicked(View v) {	
		try {
		    Intent i = new Intent(Intent.ACTION_SEND);
		    i.setType("message/rfc822");
		    i.putExtra(Intent.EXTRA_EMAIL  , new String[]{getResources().getString(R.string.feedback_email)});
		    i.putExtra(Intent.EXTRA_SUBJECT, "Translation Services Quotation");
		    
		    // The body is the resource message followed by blank lines.
		    String text =
		    		getResources().getString(R.string.translation_services_request_msg) +
			    	"\n\n\n";
		    
		    i.putExtra(Intent.EXTRA_TEXT   , text);
		    
		    startActivity(i);
		} catch (ActivityNotFoundException ex) {
		    Toast.makeText(MainActivity.this, R.string.no_email_client_error, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Each upgrade handler logs a "dialog_shown" event, then shows its dialog.
	 */
	public void upgradeToProButtonClicked(View v) {
		EasyTracker.getInstance(this).send(MapBuilder
				   .createEvent("ui_action", "pro_dialog", "dialog_shown", null)
				   .build());
    	
		android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
		ProUpgradeDialog upgrade = new ProUpgradeDialog();
		upgrade.show(fm, "");
	}
	
	public void upgradeToProPhrasebookLoversButtonClicked(View v) {
		EasyTracker.getInstance(this).send(MapBuilder
				   .createEvent("ui_action", "pro_phrasebook_lovers", "dialog_shown", null)
				   .build());
    	
		android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
		ProUpgradePhrasebookLoversDialog upgrade = new ProUpgradePhrasebookLoversDialog();
		upgrade.show(fm, "");
	}
	
	public void upgradeToProPhrasebookTravelersButtonClicked(View v) {
		EasyTracker.getInstance(this).send(MapBuilder
				   .createEvent("ui_action", "pro_phrasebook_travelers", "dialog_shown", null)
				   .build());
    	
		android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
		ProUpgradePhrasebookTravelersDialog upgrade = new ProUpgradePhrasebookTravelersDialog();
		upgrade.show(fm, "");
	}
	
	/**
	 * Logs the click, then shows FacebookDialog.
	 */
	public void viewFacebookPageButtonClicked(View v)
	{
		EasyTracker.getInstance(this).send(MapBuilder
				   .createEvent("ui_action", "view_facebook_page_btn_clicked", "", null)
				   .build());
    	
		android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
		FacebookDialog facebook = new FacebookDialog();
		facebook.show(fm, "");
	}
}
