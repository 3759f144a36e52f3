import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

// Does the installer's part for one query: RunQuery <query class> [name=value ...]
// A value holding a comma is passed as a String[], any other as a String.
public class RunQuery
{
  @SuppressWarnings("unchecked")
  public static void main(String[] args) throws Exception
  {
    OiilDescQuery query = (OiilDescQuery)Class.forName(args[0]).getDeclaredConstructor().newInstance();
    Vector argList = new Vector();
    for (int i = 1; i < args.length; i++) {
      // An argument without '=' makes indexOf return -1, so substring(0, -1) throws
      // StringIndexOutOfBoundsException.
      String name = args[i].substring(0, args[i].indexOf('='));
      // Only the first '=' splits, so "a=b=c" gives name "a" and value "b=c".
      String value = args[i].substring(args[i].indexOf('=') + 1);
      // split drops trailing empty strings, so "x," becomes {"x"}.
      argList.addElement(new OiilActionInputElement(name, value.indexOf(',') >= 0 ? (Object)value.split(",") : value));
    }
    System.out.println(query.getDescription(argList));
    try {
      Object result = query.performQuery(argList);
      if (result instanceof Object[])
        for (Object element : (Object[])result)
          System.out.println(element);
      else
        System.out.println(result);
    } catch (OiilQueryException e) {
      System.out.println(e.getName() + ": " + e.getDescription());
    }
  }
}
