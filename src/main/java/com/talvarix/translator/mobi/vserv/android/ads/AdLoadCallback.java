/*
 * Public listener for the three outcomes of a load: failure, success carrying a VservAd, or no
 * fill.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

public interface AdLoadCallback
{
  void onLoadFailure();
  
  void onLoadSuccess(VservAd ad);
  
  void onNoFill();
}
