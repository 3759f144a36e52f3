/*
 * Queries the active cluster nodes on platforms served by lsnodes. performQuery passes the
 * nodeName argument to ssClusterSysQueriesux.getActiveNodesbyCluster. It reports that method's
 * empty-string sentinel as ClusterException. getDescription reuses the
 * getActiveNodesbyCluster_desc text, with nodeName in the %1% marker.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class ssgetActiveNodesbyClusterux
  implements OiilDescQuery
{
  public String getDescription(Vector attrList)
  {
    String[] msgList = new String[1];
    String[] msgVar = new String[1];
    msgList[0] = new String("%1%");
    msgVar[0] = new String((String)retItem(attrList, "nodeName"));
    return OiixInstantiateString.processString(OiActionWin32Res.getString("getActiveNodesbyCluster_desc"), msgList, msgVar);
  }
  public Object performQuery(Vector argList)
    throws OiilQueryException
  {
    Object[] returnVal = null;
    String nodeName = (String)retItem(argList, "nodeName");
    
    // No native exception arises here, since lsnodes failures already come back as the sentinel
    // array.
    returnVal = ssClusterSysQueriesux.getActiveNodesbyCluster(nodeName);

    if( ((String)returnVal[0]).length() == 0 )
    {
       String excepDesc = OiActionWin32Res.getString("ClusterException_desc");
       throw new OiilQueryException("ClusterException", excepDesc);
    }

    return  returnVal ;
  }

  Object retItem(Vector argList, String name) {
    int i;
    if ((i = OiixVectorOps.vectIndexOf(argList, name)) == -1)
      return null;
    OiilActionInputElement arg = (OiilActionInputElement)argList.elementAt(i);
    return arg.getObject();
  }
}
