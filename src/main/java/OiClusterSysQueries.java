/*
 * Declares native cluster queries backed by ClusterQueries.dll, loaded at class initialization
 * from the oracle.installer.NatLibDir directory.
 */
import oracle.sysman.oii.oiil.OiilNativeException;

public class OiClusterSysQueries {
	public native Object[] getActiveNodesbyCluster(String clusterName) throws OiilNativeException;
 
	public static native int getClusterState(String nodeName) throws OiilNativeException;
 
	static {
		System.load(new String(System.getProperty("oracle.installer.NatLibDir") + "ClusterQueries.dll"));
	}
}
