package com.talvarix.translator.mobi.vserv.android.ads;

import android.widget.ImageView;

final class CloseButtonShower
  implements Runnable
{
  private CloseButtonRevealer revealer;
  
  CloseButtonShower(CloseButtonRevealer paramCloseButtonRevealer)
  {
    this.revealer = paramCloseButtonRevealer;
  }
  
  @Override
  public final void run()
  {
    ((ImageView)revealer.dialog.findViewById(VservManager.context.getResources().getIdentifier("closeButton", "id", VservManager.context.getPackageName()))).setVisibility(0);
  }
}
