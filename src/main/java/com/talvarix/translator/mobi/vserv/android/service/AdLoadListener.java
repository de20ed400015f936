/*
 * Routes ad-load outcomes back to the service manager. Failure and no-fill both finish it. Success
 * stores the ad, stops the controller's refresh and notifies the server when a controller exists,
 * then overlays the ad on the host activity.
 */
package com.talvarix.translator.mobi.vserv.android.service;

import com.talvarix.translator.mobi.vserv.android.ads.AdLoadCallback;
import com.talvarix.translator.mobi.vserv.android.ads.VservAd;

final class AdLoadListener implements AdLoadCallback {

    private VservServiceManager manager;

    AdLoadListener(final VservServiceManager manager) {
        this.manager = manager;
    }

    public final void onLoadFailure() {
        manager.finish();
    }

    public final void onLoadSuccess(final VservAd vserv_ad) {
        manager.currentAd = vserv_ad;
        if (manager.controller != null) {
            manager.controller.stopRefresh();
            manager.notifyServer(null);
        }
        if (manager.currentAd != null) {
            manager.currentAd.overlay(manager.hostActivity);
        }
    }

    public final void onNoFill() {
        manager.finish();
    }
}
