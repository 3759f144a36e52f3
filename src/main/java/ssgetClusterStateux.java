/*
 * Queries the cluster state on lsnodes platforms, reducing ssClusterSysQueriesux.getClusterState
 * to an Integer: 1 on success, 0 otherwise. getDescription fills the %1% marker of
 * getClusterState_desc with nodeName.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class ssgetClusterStateux
  implements OiilDescQuery
{
  public String getDescription(Vector attrList)
  {
    String[] msgList = new String[1];
    String[] msgVar = new String[1];
    msgList[0] = new String("%1%");
    msgVar[0] = new String((String)retItem(attrList, "nodeName"));
    return OiixInstantiateString.processString(OiActionWin32Res.getString("getClusterState_desc"), msgList, msgVar);
  }
  public Object performQuery(Vector argList)
    throws OiilQueryException
  {
    int returnVal = 0;
    String nodeName = (String)retItem(argList, "nodeName");
    
    // Each call reruns the check and, on success, refreshes the static lsnodes path and local node
    // name that getActiveNodesbyCluster reuses.
    boolean result = ssClusterSysQueriesux.getClusterState(new String(System.getProperty("oracle.installer.NatLibDir")), nodeName);
    if (result == true)
	returnVal = 1;
    return new Integer(returnVal);
  }

  Object retItem(Vector argList, String name) {
    int i;
    if ((i = OiixVectorOps.vectIndexOf(argList, name)) == -1)
      return null;
    OiilActionInputElement arg = (OiilActionInputElement)argList.elementAt(i);
    return arg.getObject();
  }
}
