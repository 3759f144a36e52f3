/*
 * Tests the cluster query classes by calling performQuery directly and steering their inputs
 * through two pieces of shared state: the /etc/rac_on marker file and a node list file named by
 * the CLUSTER_NODES environment variable, one name per line. racOn creates the marker and records
 * whether this run made it, so removeMarker deletes it after a test only in that case. nodes
 * rewrites the list, host reads the local node name from uname -n, and failure runs a query that
 * must throw and returns its OiilQueryException.
 */
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilActionTable;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

public class ClusterQueriesTest
{
  File marker = new File("/etc/rac_on");
  boolean markerCreated;

  @After
  public void removeMarker()
  {
    if (markerCreated)
      marker.delete();
  }

  void racOn() throws Exception
  {
    // createNewFile returns false when the file already exists, so a marker that was there before
    // is never claimed; the OR keeps the flag true after a second call in the same test.
    markerCreated = marker.createNewFile() || markerCreated;
  }

  static Vector args(String name, Object value)
  {
    Vector v = new Vector();
    v.addElement(new OiilActionInputElement(name, value));
    return v;
  }

  static void nodes(String... names) throws Exception
  {
    // FileWriter truncates, so each call replaces the whole list rather than appending;
    // CLUSTER_NODES must be set or getenv gives null.
    FileWriter w = new FileWriter(System.getenv("CLUSTER_NODES"));
    for (String n : names)
      w.write(n + "\n");
    w.close();
  }

  static String host() throws Exception
  {
    return new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("uname -n").getInputStream())).readLine().trim();
  }

  static OiilQueryException failure(OiilDescQuery query, Vector argList)
  {
    try {
      query.performQuery(argList);
    } catch (OiilQueryException e) {
      return e;
    }
    // Reached only when performQuery returns normally, which turns a missing exception into a test
    // failure.
    throw new AssertionError("no OiilQueryException");
  }

  @Test
  public void writeStoresTheActionTable() throws Exception
  {
    File map = new File("library.map");
    try {
      Write.main(new String[0]);
      ObjectInputStream in = new ObjectInputStream(new FileInputStream(map));
      assertTrue(in.readObject() instanceof OiilActionTable);
      in.close();
      // ISO-8859-1 maps every byte to one char, so the serialized table can be searched for these
      // names as plain text.
      String bytes = new String(Files.readAllBytes(map.toPath()), "ISO-8859-1");
      for (String name : new String[] {"getClusterState", "ssgetClusterStateux", "getActiveNodesbyCluster",
                                       "ssgetActiveNodesbyClusterux", "getDisplayNodes", "bin/linux/lsnodes"})
        assertTrue(name, bytes.contains(name));
    } finally {
      map.delete();
    }
  }

  @Test
  public void displayNodesKeepsTheNames() throws Exception
  {
    getDisplayNodes query = new getDisplayNodes();
    // An entry such as "n1|1|n1|" is expected to yield just its first field, "n1".
    assertArrayEquals(new String[] {"n1", "n2"},
                      (String[])query.performQuery(args("nodeList", new String[] {"n1|1|n1|", "n2|2|n2|"})));
    assertNull(query.performQuery(new Vector()));
    assertEquals(OiActionWin32Res.getBundle().getString("getDisplayNodes_desc"), query.getDescription(new Vector()));
  }

  @Test
  public void clusterStateUxNeedsMarkerAndLsnodes() throws Exception
  {
    racOn();
    nodes(host());
    assertEquals(new Integer(1), new ssgetClusterStateux().performQuery(args("nodeName", "")));
    new File(System.getenv("CLUSTER_NODES")).delete();
    assertEquals(new Integer(0), new ssgetClusterStateux().performQuery(args("nodeName", "")));
    // The last check needs the marker deleted, which removeMarker's rule allows only when this
    // test created it, so the test is skipped otherwise.
    Assume.assumeTrue(markerCreated);
    nodes(host());
    marker.delete();
    assertEquals(new Integer(0), new ssgetClusterStateux().performQuery(args("nodeName", "")));
  }

  @Test
  public void activeNodesUxPutTheLocalNodeFirst() throws Exception
  {
    racOn();
    String h = host();
    nodes("nodeA", h, "nodeC");
    // Entries are name|position|name| with 1-based positions from file order; the local node,
    // second in the file, is expected first while the others keep their order.
    assertArrayEquals(new Object[] {h + "|2|" + h + "|", "nodeA|1|nodeA|", "nodeC|3|nodeC|"},
                      (Object[])new ssgetActiveNodesbyClusterux().performQuery(args("nodeName", "")));
    nodes("nodeA", "nodeC");
    OiilQueryException e = failure(new ssgetActiveNodesbyClusterux(), args("nodeName", ""));
    assertEquals("ClusterException", e.getName());
    assertEquals(OiActionWin32Res.getString("ClusterException_desc"), e.getDescription());
  }

  @Test
  public void clusterStateAsksTheNatives() throws Exception
  {
    nodes("nodeA", host());
    // A listed name or an empty one gives 1, while an unlisted name such as nodeZ must raise
    // NodeInvalidException.
    assertEquals(new Integer(1), new getClusterState().performQuery(args("nodeName", "nodeA")));
    assertEquals(new Integer(1), new getClusterState().performQuery(args("nodeName", "")));
    OiilQueryException e = failure(new getClusterState(), args("nodeName", "nodeZ"));
    assertEquals("NodeInvalidException", e.getName());
    assertEquals(OiActionWin32Res.getString("NodeInvalidException_desc"), e.getDescription());
  }

  @Test
  public void activeNodesAskTheNatives() throws Exception
  {
    nodes("nodeA", "nodeB");
    assertArrayEquals(new Object[] {"nodeA|1|nodeA|", "nodeB|2|nodeB|"},
                      (Object[])new getActiveNodesbyCluster().performQuery(args("nodeName", "")));
    // Deleting the list file makes the query fail with ClusterException.
    new File(System.getenv("CLUSTER_NODES")).delete();
    assertEquals("ClusterException", failure(new getActiveNodesbyCluster(), args("nodeName", "")).getName());
  }
}
