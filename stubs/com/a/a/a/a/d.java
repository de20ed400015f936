package com.a.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.inapp.billing.helper.util.BillingResult;
import com.inapp.billing.helper.util.PurchaseFinishedListener;
import com.inapp.billing.helper.util.QueryInventoryListener;
import com.ralberel.item.store.registry.Item;
import com.ralberel.item.store.registry.ItemRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-app billing helper (short name as its callers use it). There is no store
 * here: setup succeeds, the inventory holds only what a test hands in through ownForTest, and
 * every purchase ends unpaid.
 */
public class d {
    // Kept per process, not per helper, as a store keeps what the account owns across app starts.
    private static final Map<String, Item> owned = new HashMap<String, Item>();
    private boolean debug;

    /**
     * Both arguments are ignored, unlike the library helper, which keeps the key to verify
     * purchase signatures.
     */
    public d(Context context, String base64PublicKey) {
    }

    /** Debug logging. */
    public void a(boolean enable) {
        debug = enable;
    }

    /** Starts setup; with no store to bind, it succeeds at once. */
    public void a(i listener) {
        log("setup");
        listener.a(new BillingResult(BillingResult.OK, "Setup successful."));
    }

    /** Queries the items owned. */
    public void a(QueryInventoryListener listener) {
        ItemRegistry inventory = new ItemRegistry() {
            @Override
            public Item findById(String id) {
                return owned.get(id);
            }
        };
        listener.onQueryInventoryFinished(new BillingResult(BillingResult.OK, "Inventory refreshed."), inventory);
    }

    /** Launches a purchase flow: nothing is paid here, so it fails unless a test owns the item. */
    public void a(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener, String payload) {
        Item item = owned.get(sku);
        log("purchase " + sku + (item == null ? " unpaid" : " owned"));
        // The listener runs before this returns; the library helper instead opens the store's
        // purchase screen and reports back through the activity result.
        if (item == null)
            listener.onPurchaseFinished(new BillingResult(BillingResult.ITEM_UNAVAILABLE, "Item not purchased: " + sku), null);
        else
            listener.onPurchaseFinished(new BillingResult(BillingResult.OK, "Purchase successful."), item);
    }

    /** Handles an activity result; no purchase flow is ever pending here. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Disposes the helper; it holds nothing to release. */
    public void a() {
    }

    /** For a test's own call only: hands the helper an item as owned. */
    public void ownForTest(Item item) {
        owned.put(item.getId(), item);
    }

    private void log(String msg) {
        if (debug)
            Log.d("IabHelper", msg);
    }
}
