// Stand-in for OUI's own oracle.sysman.oii.oiil.OiilActionTable: the action table that a library writes to library.map.
package oracle.sysman.oii.oiil;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;

public class OiilActionTable extends OiilLibElemTable
{
  OiiiLibraryID libID;
  boolean queries;
  Vector actions = new Vector();

  public OiilActionTable(OiiiLibraryID libID, boolean queries)
  {
    this.libID = libID;
    this.queries = queries;
  }

  public OiilActionInfo createNewActionInfo(String name, Class returnType, String descKey)
  {
    return new OiilActionInfo(name, returnType, descKey);
  }

  // the class that runs the action on one platform, with the files it needs
  public void setPlatSpecificActionName(OiilActionInfo info, String className, int platform, String[] files, String[] classes)
  {
    info.platActions.addElement(new Object[] {new Integer(platform), className, files, classes});
  }

  // the same class on every platform of the action
  public void setPlatSpecificActionName(OiilActionInfo info, String className)
  {
    for (int i = 0; i < info.platforms.length; i++)
      setPlatSpecificActionName(info, className, info.platforms[i], null, null);
  }

  public void addArgument(OiilActionInfo info, String name, Class type, String nameKey, String descKey, String defaultValue, boolean required)
  {
    info.arguments.addElement(new Object[] {name, type, nameKey, descKey, defaultValue, new Boolean(required)});
  }

  public void addArgument(OiilActionInfo info, String name, Class type, String nameKey, String descKey)
  {
    info.arguments.addElement(new Object[] {name, type, nameKey, descKey});
  }

  public void addException(OiilActionInfo info, String nameKey, String descKey, String exceptionName)
  {
    info.exceptions.addElement(new String[] {nameKey, descKey, exceptionName});
  }

  public void addActionInfoToTable(OiilActionInfo info)
  {
    actions.addElement(info);
  }
}
