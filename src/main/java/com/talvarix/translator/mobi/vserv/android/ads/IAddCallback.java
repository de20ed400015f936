/*
 * Internal load-event callback that adds timeout and progress events to the load outcomes;
 * DialogAdCallback, ViewGroupAdCallback and LoadCallbackAdapter implement it.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.view.View;

public interface IAddCallback
{
  void TimeOutOccured();
  
  void onLoadFailure();
  
  void onLoadSuccess(View adView);
  
  void onNoFill();
  
  void showProgressBar();
}
