package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push service client library (service side): an IntentService that hands the
 * registration, unregistration and error intents GCMRegistrar sends, and any other intent as a
 * message, to the app's callbacks.
 */
public abstract class GCMBaseIntentService extends IntentService {

    protected GCMBaseIntentService(String senderId) {
        super("GCMIntentService-" + senderId);
    }

    /** Public so a test can hand a started intent in on its own thread. */
    @Override
    public void onHandleIntent(Intent intent) {
        // Any action other than registration counts as a message here, while the library service
        // takes messages only from the receive action and handles deleted-message notices apart.
        if (!GCMRegistrar.ACTION_REGISTRATION.equals(intent.getAction())) {
            onMessage(this, intent);
        } else if (intent.hasExtra(GCMRegistrar.EXTRA_REGISTRATION_ID)) {
            onRegistered(this, intent.getStringExtra(GCMRegistrar.EXTRA_REGISTRATION_ID));
        } else if (intent.hasExtra(GCMRegistrar.EXTRA_UNREGISTERED)) {
            onUnregistered(this, intent.getStringExtra(GCMRegistrar.EXTRA_UNREGISTERED));
        } else {
            onError(this, intent.getStringExtra(GCMRegistrar.EXTRA_ERROR));
        }
    }

    /** A push message arrived; its extras are the message. */
    protected abstract void onMessage(Context context, Intent intent);

    /** Registration failed with errorId. */
    protected abstract void onError(Context context, String errorId);

    /** The device is registered under registrationId. */
    protected abstract void onRegistered(Context context, String registrationId);

    /** registrationId is no longer registered. */
    protected abstract void onUnregistered(Context context, String registrationId);
}
