/*
 * Finishes the service manager when its broadcast arrives. It first unregisters the manager's
 * appiratorReceiver from the local broadcast manager, so that receiver gets no further broadcasts.
 */
package com.talvarix.translator.mobi.vserv.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

final class FinishReceiver extends BroadcastReceiver {

    private VservServiceManager manager;

    FinishReceiver(final VservServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(manager.appiratorReceiver);
        manager.finish();
    }
}
