/*
 * UI-thread step that finds the revealer's dialog close button by resource name and makes it
 * visible.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.view.View;

final class CloseButtonShower
  implements Runnable
{
  private CloseButtonRevealer revealer;
  
  CloseButtonShower(CloseButtonRevealer revealer)
  {
    this.revealer = revealer;
  }
  
  @Override
  public final void run()
  {
    // The id is resolved at run time from the name closeButton, so the dialog's layout must hold a
    // view with that id.
    revealer.dialog.findViewById(VservManager.context.getResources().getIdentifier("closeButton", "id", VservManager.context.getPackageName())).setVisibility(View.VISIBLE);
  }
}
