// Stand-in for OUI's own oracle.sysman.oii.oiil.OiilActionInfo: one action of a library's table, as OiilActionTable fills it.
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Vector;

public class OiilActionInfo implements Serializable
{
  String name;
  Class returnType;
  String descKey;
  int[] platforms;
  Vector platActions = new Vector();
  Vector arguments = new Vector();
  Vector exceptions = new Vector();

  OiilActionInfo(String name, Class returnType, String descKey)
  {
    this.name = name;
    this.returnType = returnType;
    this.descKey = descKey;
  }

  public void setPlatforms(int[] platforms)
  {
    this.platforms = platforms;
  }
}
