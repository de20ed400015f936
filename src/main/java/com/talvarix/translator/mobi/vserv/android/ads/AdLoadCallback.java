package com.talvarix.translator.mobi.vserv.android.ads;

/**
 * Public outcome callback; exactly which one fires depends on the load result.
 */
public abstract interface AdLoadCallback
{
  public abstract void onLoadFailure();
  
  /**
   * Can receive null, as AdLoadSuccessNotifier passes no ad.
   */
  public abstract void onLoadSuccess(VservAd paramVservAd);
  
  public abstract void onNoFill();
}
