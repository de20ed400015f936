/*
 * Three position constants, START, IN and END, with ordinals 0 to 2.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

public enum AdPosition
{
  START, IN, END;
}
