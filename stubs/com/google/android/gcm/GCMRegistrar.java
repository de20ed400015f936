package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the push service client library (registrar side). The device and manifest checks
 * pass; register issues a registration id and unregister drops it, each handing the app's
 * GCMIntentService the intent the push service would send.
 */
public final class GCMRegistrar {

    static final String ACTION_REGISTRATION = "com.google.android.gcm.intent.REGISTRATION";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";
    static final String EXTRA_ERROR = "error";

    private GCMRegistrar() {
    }

    /** Checks the device can use the push service: it can. */
    public static void checkDevice(Context context) {
    }

    /** Checks the manifest declares what the push service needs: it does. */
    public static void checkManifest(Context context) {
    }

    /** Registers under senderId: issues a new registration id and hands it to the app. */
    public static void register(Context context, String senderId) {
        // The id is a random UUID made on the device and stored at once, whereas the library asks
        // the push service and learns the id only from its reply.
        String id = UUID.randomUUID().toString();
        prefs(context).edit().putString(EXTRA_REGISTRATION_ID, id).apply();
        context.startService(serviceIntent(context).putExtra(EXTRA_REGISTRATION_ID, id));
    }

    /** Unregisters: drops the issued id ("" when none) and hands it to the app as unregistered. */
    public static void unregister(Context context) {
        String id = prefs(context).getString(EXTRA_REGISTRATION_ID, "");
        prefs(context).edit().remove(EXTRA_REGISTRATION_ID).apply();
        context.startService(serviceIntent(context).putExtra(EXTRA_UNREGISTERED, id));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gcm_registrar", Context.MODE_PRIVATE);
    }

    private static Intent serviceIntent(Context context) {
        return new Intent(ACTION_REGISTRATION)
                .setClassName(context, context.getPackageName() + ".GCMIntentService");
    }
}
