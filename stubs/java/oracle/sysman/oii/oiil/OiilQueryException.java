// Stand-in for OUI's own oracle.sysman.oii.oiil.OiilQueryException: a query's failure, by name and description.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
  String name;

  public OiilQueryException(String name, String description)
  {
    super(description);
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public String getDescription()
  {
    return getMessage();
  }
}
