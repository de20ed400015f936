/*
 * Two gender constants, MALE and FEMALE, with ordinals 0 and 1.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

public enum AdGender
{
  MALE, FEMALE;
}
