// Stand-in for OUI's own oracle.sysman.oii.oiil.OiilNativeException: raised by a native with its exception string.
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception
{
  public OiilNativeException(String exceptionString)
  {
    super(exceptionString);
  }

  public String getExceptionString()
  {
    return getMessage();
  }
}
