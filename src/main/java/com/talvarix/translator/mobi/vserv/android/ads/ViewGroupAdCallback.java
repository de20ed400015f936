/*
 * Shows the ad inside a caller's ViewGroup. Each event first empties the container, then adds a
 * spinner while loading, the ad view on success, or nothing on failure or no fill. The spinner's
 * layout is also kept in manager.progressLayout.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

final class ViewGroupAdCallback
  implements IAddCallback
{
  private VservManager manager;
  private final ViewGroup container;
  
  ViewGroupAdCallback(VservManager manager, ViewGroup container)
  {
    this.manager = manager;
    this.container = container;
  }
  
  @Override
  public final void TimeOutOccured() {}
  
  @Override
  public final void onLoadFailure()
  {
    this.container.removeAllViews();
  }
  
  @Override
  public final void onLoadSuccess(View adView)
  {
    // Clearing first replaces the spinner, or an earlier ad, with the new view.
    this.container.removeAllViews();
    this.container.addView(adView);
  }
  
  @Override
  public final void onNoFill()
  {
    this.container.removeAllViews();
  }
  
  @Override
  public final void showProgressBar()
  {
    this.container.removeAllViews();
    // Each call builds a new layout and replaces the one the manager held before.
    this.manager.progressLayout = new LinearLayout(VservManager.context);
    this.manager.progressLayout.setOrientation(LinearLayout.VERTICAL);
    this.manager.progressLayout.setGravity(Gravity.CENTER);
    // A large-style spinner, wrapped to its own size and centered in the vertical layout.
    ProgressBar progressBar = new ProgressBar(VservManager.context, null, android.R.attr.progressBarStyleLarge);
    progressBar.setVisibility(View.VISIBLE);
    progressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    this.manager.progressLayout.addView(progressBar);
    this.container.addView(this.manager.progressLayout);
  }
}
