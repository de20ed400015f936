package com.inapp.billing.helper.util;

/**
 * Stand-in for the in-app billing helper's result: a response code and its message.
 */
public class BillingResult {
    public static final int OK = 0;
    public static final int ITEM_UNAVAILABLE = 4;

    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isFailure() {
        return response != OK;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BillingResult: " + message + " (" + response + ")";
    }
}
