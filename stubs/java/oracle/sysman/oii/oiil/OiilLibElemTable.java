// Stand-in for OUI's own oracle.sysman.oii.oiil.OiilLibElemTable: the part of a library's table that holds its installer version.
package oracle.sysman.oii.oiil;

import java.io.Serializable;

public class OiilLibElemTable implements Serializable
{
  String instVer;

  public void setInstVer(String instVer)
  {
    this.instVer = instVer;
  }
}
