// Stand-in for OUI's own oracle.sysman.oii.oiix.OiixVectorOps: looks up a query's arguments by name.
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
  public static int vectIndexOf(Vector v, String name)
  {
    for (int i = 0; i < v.size(); i++)
      if (((OiilActionInputElement)v.elementAt(i)).getName().equals(name))
        return i;
    return -1;
  }
}
