// Stand-in for OUI's own oracle.sysman.oii.oiii.OiiiVersion: a dotted version string.
package oracle.sysman.oii.oiii;

import java.io.Serializable;

public class OiiiVersion implements Serializable
{
  String version;

  public OiiiVersion(String version)
  {
    this.version = version;
  }
}
