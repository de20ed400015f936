package com.talvarix.translator.mobi.vserv.android.ads;

import android.view.View;

/**
 * Passes internal outcomes to a public AdLoadCallback.
 */
final class LoadCallbackAdapter
  implements IAddCallback
{
  private final String adId;
  private final AdLoadCallback callback;
  
  LoadCallbackAdapter(VservManager paramVservManager, String paramString, AdLoadCallback paramAdLoadCallback)
  {
    this.adId = paramString;
    this.callback = paramAdLoadCallback;
  }
  
  @Override
  public final void TimeOutOccured() {}
  
  @Override
  public final void onLoadFailure()
  {
    this.callback.onLoadFailure();
  }
  
  @Override
  public final void onLoadSuccess(View paramView)
  {
    VservAd localVservAd = new VservAd();
    localVservAd.adId = this.adId;
    this.callback.onLoadSuccess(localVservAd);
  }
  
  @Override
  public final void onNoFill()
  {
    this.callback.onNoFill();
  }
  
  @Override
  public final void showProgressBar() {}
}
