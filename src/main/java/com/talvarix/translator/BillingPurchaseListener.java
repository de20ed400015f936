/*
 * Handles the end of a purchase flow. On failure it logs and sends an analytics event carrying the
 * billing message; on success it turns on the matching pro phrasebook flag in MainActivity and
 * sends a success event with the item id.
 */
package com.talvarix.translator;

import android.util.Log;

import com.google.analytics.tracking.android.MapBuilder;
import com.inapp.billing.helper.util.BillingResult;
import com.ralberel.item.store.registry.Item;
import com.inapp.billing.helper.util.PurchaseFinishedListener;

class BillingPurchaseListener implements PurchaseFinishedListener {
    final MainActivity activity;

    BillingPurchaseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(final BillingResult result,
            final Item purchase) {
        Log.d("BrocaTranslator", "Purchase finished: " + result
                + ", purchase: " + purchase);

        // Returning here skips both flag updates, so a failed purchase never unlocks anything.
        if (result.isFailure()) {
            Log.e("BrocaTranslator", "Error purchasing: " + result);

            this.activity.analytics.send(
                    MapBuilder.createEvent("in-app purchase", "failed", result.getMessage(), null)
                            .build());
            return;
        }

        Log.d("BrocaTranslator", "Purchase successful.");

        // An id matching neither product sets no flag but still reaches the success event below.
        if (purchase.getId().equals("pro_phrasebook_travelers")) {
            this.activity.setProPhrasebookTravelers(true);
        } else if (purchase.getId().equals("pro_phrasebook_lovers")) {
            this.activity.setProPhrasebookLovers(true);
        }

        this.activity.analytics.send(
                MapBuilder.createEvent("in-app purchase", "success", purchase.getId(), null)
                        .build());
    }

}
