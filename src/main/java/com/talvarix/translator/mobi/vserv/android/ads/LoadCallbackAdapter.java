/*
 * Adapts the internal IAddCallback to a public AdLoadCallback. Failure and no fill pass straight
 * through, and success becomes a VservAd that carries only the ad id.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.view.View;

final class LoadCallbackAdapter
  implements IAddCallback
{
  private final String adId;
  private final AdLoadCallback callback;
  
  LoadCallbackAdapter(VservManager manager, String adId, AdLoadCallback callback)
  {
    this.adId = adId;
    this.callback = callback;
  }
  
  @Override
  public final void TimeOutOccured() {}
  
  @Override
  public final void onLoadFailure()
  {
    this.callback.onLoadFailure();
  }
  
  @Override
  public final void onLoadSuccess(View adView)
  {
    // The loaded view is not passed on; each success makes a new VservAd holding the id given at
    // construction.
    VservAd ad = new VservAd();
    ad.adId = this.adId;
    this.callback.onLoadSuccess(ad);
  }
  
  @Override
  public final void onNoFill()
  {
    this.callback.onNoFill();
  }
  
  @Override
  public final void showProgressBar() {}
}
