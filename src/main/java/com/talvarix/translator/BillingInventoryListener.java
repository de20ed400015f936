/*
 * Receives the result of a billing inventory query and copies onto MainActivity, through its
 * setters, which of the two pro phrasebooks the user owns. A failed query only logs and returns,
 * so the activity's flags keep whatever values they had before.
 */
package com.talvarix.translator;

import android.util.Log;

import com.inapp.billing.helper.util.BillingResult;
import com.ralberel.item.store.registry.ItemRegistry;
import com.ralberel.item.store.registry.Item;
import com.inapp.billing.helper.util.QueryInventoryListener;

class BillingInventoryListener implements QueryInventoryListener {
    final MainActivity activity;

    BillingInventoryListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(final BillingResult result,
            final ItemRegistry inventory) {
        Log.d("BrocaTranslator", "Query inventory finished.");

        // Is it a failure?
        if (result.isFailure()) {
            Log.e("BrocaTranslator", "Failed to query inventory: " + result);
            return;
        }

        Log.d("BrocaTranslator", "Query inventory was successful.");

        // Do we have the pro phrasebook lovers?
        final Item proPhrasebookLoversPurchase = inventory.findById("pro_phrasebook_lovers");
        // findById yields null when the item is not in the inventory, so null maps to false and
        // any returned Item maps to true.
        this.activity.setProPhrasebookLovers(proPhrasebookLoversPurchase != null);

        // Do we have the pro phrasebook travelers?
        final Item proPhrasebookTravelersPurchase = inventory.findById("pro_phrasebook_travelers");
        this.activity
                .setProPhrasebookTravelers(proPhrasebookTravelersPurchase != null);

    }

}
