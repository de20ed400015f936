package com.talvarix.translator.mobi.vserv.android.ads;

import android.view.View;

/**
 * Internal load outcome, one implementation per display target.
 */
public abstract interface IAddCallback
{
  public abstract void TimeOutOccured();
  
  public abstract void onLoadFailure();
  
  public abstract void onLoadSuccess(View paramView);
  
  public abstract void onNoFill();
  
  public abstract void showProgressBar();
}
