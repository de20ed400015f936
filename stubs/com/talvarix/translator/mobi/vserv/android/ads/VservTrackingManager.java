// Stand-in for the bundled ad SDK's tracking store: the preferences the referrer is kept in.
package com.talvarix.translator.mobi.vserv.android.ads;

import android.content.SharedPreferences;

public class VservTrackingManager {
	static SharedPreferences preferences;
}
