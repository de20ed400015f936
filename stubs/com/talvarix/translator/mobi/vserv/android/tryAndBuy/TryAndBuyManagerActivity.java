// Stand-in for the bundled ad SDK's try-and-buy screen, a trial gate: it always answers that the
// user is not allowed to play and never passes, so the host closes.
package com.talvarix.translator.mobi.vserv.android.tryAndBuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TryAndBuyManagerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED, new Intent().putExtra("isAllowedToPlay", false));
		finish();
	}
}
