/*
 * Two ad type constants, INTERSTITIAL and OVERLAY, with ordinals 0 and 1.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

public enum AdType
{
  INTERSTITIAL, OVERLAY;
}
