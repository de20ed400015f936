// Stand-in for the bundled ad SDK's donation screen: there is no billing here, so it closes at
// once as if the user went on without donating.
package com.talvarix.translator.mobi.vserv.android.donate;

import android.app.Activity;
import android.os.Bundle;

public class DonationActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
