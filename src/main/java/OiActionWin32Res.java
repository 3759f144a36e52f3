import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OiActionWin32Res
{
  static ResourceBundle rb;
  
  public static String getString(String key)
  {
    return getString(key, new StringBuffer("No translation found for ").append(key).toString());
  }

  public static String getString(String key, String def)
  {
    try {
      String str1 = rb.getString(key);
      return str1;
    } catch (MissingResourceException e) {
    }
    String str2 = def;
    return str2;
  }

  public static ResourceBundle getBundle()
  {
    ResourceBundle bundle = rb;
    return bundle;
  }

  static { rb = ResourceBundle.getBundle("resources/libExceptions"); }

}
