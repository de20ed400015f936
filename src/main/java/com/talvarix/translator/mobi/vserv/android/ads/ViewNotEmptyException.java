package com.talvarix.translator.mobi.vserv.android.ads;

/**
 * Checked exception offering the four standard Exception constructors.
 */
public class ViewNotEmptyException
  extends Exception
{
  public ViewNotEmptyException() {}
  
  public ViewNotEmptyException(String paramString)
  {
    super(paramString);
  }
  
  public ViewNotEmptyException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
  
  public ViewNotEmptyException(Throwable paramThrowable)
  {
    super(paramThrowable);
  }
}
