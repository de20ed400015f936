/*
 * Two orientation constants, PORTRAIT and LANDSCAPE, with ordinals 0 and 1.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

public enum AdOrientation
{
  PORTRAIT, LANDSCAPE;
}
