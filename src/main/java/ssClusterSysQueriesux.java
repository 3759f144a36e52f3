/*
 * Finds the cluster's nodes without the native library by running the lsnodes tool.
 * getClusterState checks /etc/rac_on, locates lsnodes under the given directory, makes it
 * executable and records the local node name. It stores lsNodes and localNode in static fields
 * that getActiveNodesbyCluster then relies on. getActiveNodesbyCluster returns node|priority|node|
 * strings with the local node first, or a one-element array holding an empty string when a step
 * fails.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class ssClusterSysQueriesux
{
/**
 * This stays empty until getClusterState succeeds, and getActiveNodesbyCluster checks for that to
 * decide whether to run the check first.
 */
static String localNode = "";
static String lsNodes;
public ssClusterSysQueriesux()
  {
  }
public static Object[] getActiveNodesbyCluster(String clusterName) {
	String[] nodeNames_vmsys = null;
	Process p = null;
	BufferedReader inp = null;
	int n_nodes = 0;
	int nodespriority = 0;
	String nodeList = "";
	String priorityList = "";
	String[] nodeNames;
	int localNodeReturned = 0;

	nodeNames_vmsys = new String[1];

	nodeNames_vmsys[0] = "";


	// Once localNode is set, later calls skip the check and reuse the stored lsnodes path and node
	// name.
	if (localNode.length() == 0) {
		if (getClusterState(new String(System.getProperty("oracle.installer.NatLibDir")), clusterName) == false)
			return nodeNames_vmsys;
	}

	try {
		String[] cmd = {lsNodes, "-n"};

		p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		inp = new BufferedReader(
			new InputStreamReader(p.getInputStream()));

		String line = "";

		while ((line = inp.readLine()) != null) {
			n_nodes++;
			line = line.trim();
			StringTokenizer st = new StringTokenizer(line);

			// The first token of each line is the node name, and an optional second token is
			// collected as its priority.
			nodeList = nodeList + st.nextToken() + " ";

			if (st.hasMoreTokens()) {
				priorityList = priorityList + st.nextToken() + " ";
				nodespriority++;
			}


		}
	} catch (IOException e) {
		System.out.println("IOException : " + e);
		return nodeNames_vmsys;
	} finally {
		release(p, inp);
	}

	if (n_nodes == 0)
		return nodeNames_vmsys;

	nodeList = nodeList.trim();
	priorityList = priorityList.trim();
	int k = 0;
	nodeNames = new String[n_nodes];
	StringTokenizer st = new StringTokenizer(nodeList);
	StringTokenizer stp = new StringTokenizer(priorityList);
	boolean prioritymiss = false;

	// If any line lacked a priority, the two lists would pair wrongly, so positions replace
	// priorities: 0 for the local node, then 1, 2 and so on for the others.
	if (st.countTokens() != stp.countTokens())
		prioritymiss = true;

	// the local node always goes first, the others follow in listed order
	while (st.hasMoreTokens()) {

		String nodeTemp;

		nodeTemp = st.nextToken();
		if (nodeTemp.equalsIgnoreCase(localNode) == true) {
			if (prioritymiss == true)
				nodeNames[0] =
					localNode
						+ "|"
						+ 0
						+ "|"
						+ localNode
						+ "|";
			else
				nodeNames[0] =
					localNode
						+ "|"
						+ stp.nextToken()
						+ "|"
						+ localNode
						+ "|";

			localNodeReturned = 1;
		} else if (k < n_nodes - 1) {
			k = k + 1;

			if (prioritymiss == true)
				nodeNames[k] =
					nodeTemp
						+ "|"
						+ k
						+ "|"
						+ nodeTemp
						+ "|";
			else
				nodeNames[k] =
					nodeTemp
						+ "|"
						+ stp.nextToken()
						+ "|"
						+ nodeTemp
						+ "|";
		}
	}
	// If the local node never appeared, the sentinel is returned instead of a list with an empty
	// slot 0.
	if(localNodeReturned == 0)
		return nodeNames_vmsys;
	return nodeNames;
}

public static boolean getClusterState(String Libdir, String clusterName)
{
  String localLibDir = null;
  localLibDir = Libdir;

  if (localLibDir == null)
	return false;
  if (localLibDir.length() == 0)
	return false;

  // A missing /etc/rac_on returns false before any process runs.
  File f =  new File("/etc/rac_on");
  if (f.exists() == false)
        return false;

  // The directory is joined to lsnodes with no separator, so it must end with one.
  lsNodes = localLibDir + "lsnodes";
  setPermission(lsNodes);
  Process p = null;
  BufferedReader inp = null;
  try {
	p = new ProcessBuilder(lsNodes, "-l").redirectError(ProcessBuilder.Redirect.INHERIT).start();
	inp = new BufferedReader(new InputStreamReader(p.getInputStream()));
	String line = inp.readLine();
	if (line == null || line.trim().length() == 0)
		throw new IOException(lsNodes + " -l gave no node name");
	// Only the first output line is used, trimmed, as the local node name.
	localNode = line.trim();
  } catch (IOException e) {
	System.out.println("IOException : " + e);
	return false;
  } finally {
	release(p, inp);
  }

  return true;
}

/**
 * Closes the reader, ignoring close errors, then destroys the process; either may be null if start
 * failed.
 */
static void release(Process p, BufferedReader inp)
{
  try {
	if (inp != null)
		inp.close();
  } catch (IOException e) {
  }
  if (p != null)
	p.destroy();
}


public static void setPermission(String fileName)
{
        Runtime r = Runtime.getRuntime();
        String cmd = "";
        try {
                // cmd is used only in the messages below, and each failure is printed without
                // being reported to the caller.
                cmd  = "/bin/chmod 0774 " + fileName;
                Process p = r.exec(new String[] {"/bin/chmod", "0774", fileName});
                p.waitFor();
        }
        catch ( InterruptedException e )
        {
                System.out.println("setPermission: InterruptedException " + cmd);
                return;
        }
        catch ( IOException e )
        {
                System.out.println("setPermission: IOException " + cmd);
                return;
        }
        catch ( SecurityException e )
        {
                System.out.println("setPermission: SecurityException " + cmd);
                return;
        }

}
}
