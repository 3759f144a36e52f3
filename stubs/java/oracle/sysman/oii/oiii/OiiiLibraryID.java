// Stand-in for OUI's own oracle.sysman.oii.oiii.OiiiLibraryID: a library's name, version, platforms and oldest compatible version.
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

public class OiiiLibraryID implements Serializable
{
  String name;
  OiiiVersion version;
  Vector platforms;
  OiiiVersion compatVersion;

  public OiiiLibraryID(String name, OiiiVersion version, Vector platforms, OiiiVersion compatVersion)
  {
    this.name = name;
    this.version = version;
    this.platforms = platforms;
    this.compatVersion = compatVersion;
  }
}
