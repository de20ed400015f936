package com.talvarix.translator.mobi.vserv.android.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Shows the ad inside a caller-supplied container, which keeps at most one child.
 */
final class ViewGroupAdCallback
  implements IAddCallback
{
  private VservManager manager;
  private final ViewGroup container;
  
  ViewGroupAdCallback(VservManager paramVservManager, ViewGroup paramViewGroup)
  {
    this.manager = paramVservManager;
    this.container = paramViewGroup;
  }
  
  @Override
  public final void TimeOutOccured() {}
  
  @Override
  public final void onLoadFailure()
  {
    this.container.removeAllViews();
  }
  
  @Override
  public final void onLoadSuccess(View paramView)
  {
    this.container.removeAllViews();
    this.container.addView(paramView);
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
    this.manager.progressLayout = new LinearLayout(VservManager.context);
    this.manager.progressLayout.setOrientation(1);
    this.manager.progressLayout.setGravity(17);
    ProgressBar localProgressBar = new ProgressBar(VservManager.context, null, 16842874);
    localProgressBar.setVisibility(0);
    // -2 is wrap_content for both width and height.
    localProgressBar.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
    this.manager.progressLayout.addView(localProgressBar);
    this.container.addView(this.manager.progressLayout);
  }
}
