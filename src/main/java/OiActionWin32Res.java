/*
 * Loads the resources/libExceptions bundle once at class initialization and looks up keys in it,
 * returning a fallback text when a key is absent.
 */
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OiActionWin32Res
{
  static ResourceBundle rb;
  
  public static String getString(String key)
  {
    return getString(key, "No translation found for " + key);
  }

  public static String getString(String key, String def)
  {
    try {
      return rb.getString(key);
    } catch (MissingResourceException e) {
    }
    return def;
  }

  public static ResourceBundle getBundle()
  {
    return rb;
  }

  static { rb = ResourceBundle.getBundle("resources/libExceptions"); }

}
