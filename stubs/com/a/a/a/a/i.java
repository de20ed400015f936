package com.a.a.a.a;

import com.inapp.billing.helper.util.BillingResult;

/**
 * Stand-in for the in-app billing helper's setup callback (short name as its callers use it).
 */
public interface i {
    void a(BillingResult result);
}
