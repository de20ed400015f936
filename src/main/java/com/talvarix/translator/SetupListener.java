package com.talvarix.translator;

import android.util.Log;

class SetupListener
    implements com.a.a.a.a.i {
	
	/**
	 * Kept so the callback can clear or use the activity's billing helper.
	 */
	final MainActivity activity;

	SetupListener(final MainActivity activity) {
		this.activity = activity;
	}
	
	// Callback for setup process.
    @Override
    public void a(com.inapp.billing.helper.util.BillingResult result) {
        Log.d("TolkaTranslator", "Setup finished.");

        // This branch drops the helper and takes pro flags only from saved preferences.
        if (result.isFailure()) {
            // Oh noes, there was a problem.
            Log.e("TolkaTranslator", "Problem setting up in-app billing: " + result);
            activity.iabHelper = null;
            activity.loadProStatus();
            
            return;
        }

        // Hooray, IAB is fully set up. Now, let's get an inventory of stuff we own.
        Log.d("TolkaTranslator", "Setup successful. Querying inventory.");
        // The inventory result goes to the activity's inventoryListener.
        activity.iabHelper.a(activity.inventoryListener);
    }
}
