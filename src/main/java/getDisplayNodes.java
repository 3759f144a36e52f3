/*
 * Turns a list of node entries into display names by cutting each entry at its first '|'.
 * getDescription uses no argument values.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getDisplayNodes
  implements OiilDescQuery
{
  public String getDescription(Vector attrList)
  {
    return OiActionWin32Res.getString("getDisplayNodes_desc");
  }
  public Object performQuery(Vector argList)
    throws OiilQueryException
  {
    String[] returnVal = null;
    String[] nodes = (String[])retItem(argList, "nodeList");

    // With no nodeList argument the result is null, not an empty array.
    if (nodes != null)
    {
      int arrSize = nodes.length;
 
      returnVal = new String[arrSize];
 
      // keep only the part of each entry before the first '|', or all of one without it
      for (int i = 0; i < arrSize; i++)
      { returnVal[i] = nodes[i];
        // For example, "n1|0|n1|", the shape ssClusterSysQueriesux builds, becomes "n1".
        for ( int j = 0; j < nodes[i].length(); j++ ) 
        {
           if( nodes[i].charAt( j ) == '|' )
           {
             returnVal[i] = nodes[i].substring( 0 , j );
             // Setting j to the length ends the scan, so only the first '|' counts.
             j = nodes[i].length();
           }
        }
      }
    }
    
    return returnVal;
  }

  Object retItem(Vector argList, String name) {
    int i;
    if ((i = OiixVectorOps.vectIndexOf(argList, name)) == -1)
      return null;
    OiilActionInputElement arg = (OiilActionInputElement)argList.elementAt(i);
    return arg.getObject();
  }
}
