/*
 * Close listener for dialog ads: when a video player exists, it records how far the video played,
 * sends the video information and releases the player.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import com.talvarix.translator.mobi.vserv.org.ormma.controller.util.OrmmaPlayer;

final class VideoAdCloseHandler
  implements VservAd.AdCloseListener
{
  private DialogAdCallback callback;
  
  VideoAdCloseHandler(DialogAdCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public final void onAdClosed()
  {
    // With no component view or player, nothing is done, but manager.adView itself must be
    // non-null.
    if ((callback.manager.adView.adComponentView != null) && (callback.manager.adView.adComponentView.videoPlayer != null))
    {
      // A position of 0 is not recorded; other positions are stored as decimal strings, so 15230
      // becomes "15230".
      if (callback.manager.adView.adComponentView.videoPlayer.getCurrentPosition() != 0) {
        OrmmaPlayer.duration_played.add(String.valueOf(callback.manager.adView.adComponentView.videoPlayer.getCurrentPosition()));
      }
      callback.manager.adView.adComponentView.videoPlayer.sendVideoInformationToServer();
      // Release comes last, after the position has been read and the information sent.
      callback.manager.adView.adComponentView.videoPlayer.releasePlayer();
    }
  }
}
