package com.inapp.billing.helper.util;

import com.ralberel.item.store.registry.Item;

/**
 * Stand-in for the in-app billing helper's purchase callback.
 */
public interface PurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Item purchase);
}
