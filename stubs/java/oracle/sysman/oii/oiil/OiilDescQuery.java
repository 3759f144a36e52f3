// Stand-in for OUI's own oracle.sysman.oii.oiil.OiilDescQuery: what the installer calls on a query class.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilDescQuery
{
  public String getDescription(Vector attrList);

  public Object performQuery(Vector argList) throws OiilQueryException;
}
