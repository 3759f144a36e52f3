// Stand-in for OUI's own oracle.sysman.oii.oiil.OiilActionInputElement: one argument that the installer hands a query.
package oracle.sysman.oii.oiil;

public class OiilActionInputElement
{
  String name;
  Object value;

  public OiilActionInputElement(String name, Object value)
  {
    this.name = name;
    this.value = value;
  }

  public String getName()
  {
    return name;
  }

  public Object getObject()
  {
    return value;
  }
}
