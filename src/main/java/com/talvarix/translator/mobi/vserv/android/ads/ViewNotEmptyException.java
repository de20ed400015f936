/*
 * Checked exception with the four standard Exception constructors and no added fields or
 * behaviour.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

public class ViewNotEmptyException
  extends Exception
{
  public ViewNotEmptyException() {}
  
  public ViewNotEmptyException(String message)
  {
    super(message);
  }
  
  public ViewNotEmptyException(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  public ViewNotEmptyException(Throwable cause)
  {
    super(cause);
  }
}
