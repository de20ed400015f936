package com.inapp.billing.helper.util;

import com.ralberel.item.store.registry.ItemRegistry;

/**
 * Stand-in for the in-app billing helper's inventory callback.
 */
public interface QueryInventoryListener {
    void onQueryInventoryFinished(BillingResult result, ItemRegistry inventory);
}
