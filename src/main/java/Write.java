/*
 * Builds an action table describing three installer actions (getClusterState,
 * getActiveNodesbyCluster and getDisplayNodes) and serializes it to library.map. Each action gets
 * its platforms, a per-platform entry name and library path, its arguments and its exception
 * names, and is then added to the table. The entry names match the query classes shown here, and
 * the _desc keys are the ones those classes look up through OiActionWin32Res.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionTable;

public class Write
{
  OiilActionTable oiTable;

  public static void main(String[] args)
	{
		new Write().action();
	}	  
  
  public void action()
  { 
    // The same three platform IDs appear twice, boxed in a Vector for the library ID and as an int
    // array for setPlatforms, so a platform added to one list needs adding to the other.
    Vector platformIds = new Vector();
    platformIds.addElement(new Integer(912));
    platformIds.addElement(new Integer(453));
    platformIds.addElement(new Integer(46));
    
    int[] intplatformIds = {912, 453, 46};
            
    OiiiLibraryID libID = new OiiiLibraryID("ClusterQueries", new OiiiVersion("1.7.2.1.0"), platformIds, new OiiiVersion("1.7.1.0.0"));
    oiTable = new OiilActionTable(libID, true);
    oiTable.setInstVer("1.5.0.0.0");

              // One-element arrays because setPlatSpecificActionName takes arrays. ID 912 gets the
              // win32 DLL plus the OiClusterSysQueries class name, while 453 and 46 get the
              // solaris and linux lsnodes paths and no class name.
              String[] fnName = new String[1];
              String[] dllPath = new String[1];
              String[] dllPath_ux = new String[1];
              String[] dllPath_sol = new String[1];
              fnName[0] = new String("OiClusterSysQueries");   
              dllPath[0] = new String("bin/win32/ClusterQueries.dll");   
              dllPath_ux[0] = new String("bin/linux/lsnodes"); 
	      dllPath_sol[0] = new String("bin/solaris/lsnodes");    

              
              
        // Integer.class matches what getClusterState and ssgetClusterStateux both return from
        // performQuery.
        OiilActionInfo OiGetClusterState = oiTable.createNewActionInfo(
              "getClusterState",
              Integer.class,
              "getClusterState_desc");

      
      
	OiGetClusterState.setPlatforms(intplatformIds);
        
        
        
	oiTable.setPlatSpecificActionName(OiGetClusterState, "getClusterState",912,dllPath,fnName);
	// On 453 and 46 the action runs ssgetClusterStateux, which checks the cluster through lsnodes
	// instead of the native library.
	oiTable.setPlatSpecificActionName(OiGetClusterState, "ssgetClusterStateux",453,dllPath_sol,null);
	oiTable.setPlatSpecificActionName(OiGetClusterState, "ssgetClusterStateux",46,dllPath_ux,null);      
      
      
	 // The query classes fetch this argument by the exact name nodeName through retItem, so a
	 // rename here must be made there too.
	 oiTable.addArgument(
		OiGetClusterState, //The action info
		"nodeName",
		String.class,
                //The data type of the argument
		"nodeName_name",
		"nodeName_desc",//The argument localized description
		" ",  //The default value.
		true );
	 
          
	 // getClusterState builds these exception names by appending Exception to the native exception
	 // string, and it reads the matching _desc text from the resource bundle.
	 oiTable.addException(OiGetClusterState,
                       "NodeUnreachableException_name",
                       "NodeUnreachableException_desc",
                       "NodeUnreachableException");
          oiTable.addException(OiGetClusterState,
                       "NodeInvalidException_name",
                       "NodeInvalidException_desc",
                       "NodeInvalidException");
	 
      oiTable.addActionInfoToTable(OiGetClusterState);
      
      OiilActionInfo OiGetActiveNodes = oiTable.createNewActionInfo(
         "getActiveNodesbyCluster",
         String[].class,
         "getActiveNodesbyCluster_desc");

      
      
      OiGetActiveNodes.setPlatforms(intplatformIds);
      
      
 
        
      oiTable.setPlatSpecificActionName(OiGetActiveNodes,"getActiveNodesbyCluster",912,dllPath,fnName);
      oiTable.setPlatSpecificActionName(OiGetActiveNodes,"ssgetActiveNodesbyClusterux",453,dllPath_sol,null);
      oiTable.setPlatSpecificActionName(OiGetActiveNodes,"ssgetActiveNodesbyClusterux",46,dllPath_ux,null);

        
      oiTable.addArgument(
         OiGetActiveNodes, //The action info
         "nodeName",
         String.class, //The data type of the argument
         "nodeName_name",
         "nodeName_desc",//The argument localized description
         "",  //The default value.
         true );
         oiTable.addException(OiGetActiveNodes,
                       "NodeUnreachableException_name",
                       "NodeUnreachableException_desc",
                       "NodeUnreachableException");
        oiTable.addException(OiGetActiveNodes,
                       "NodeInvalidException_name",
                       "NodeInvalidException_desc",
                       "NodeInvalidException");
         // Only this action's query classes raise ClusterException, when the node list comes back
         // with an empty first entry.
         oiTable.addException(OiGetActiveNodes,
                       "ClusterException_name",
                       "ClusterException_desc",
                       "ClusterException");
      oiTable.addActionInfoToTable(OiGetActiveNodes);
      
      
      OiilActionInfo OiGetDisplayNodes = oiTable.createNewActionInfo(
         "getDisplayNodes",
         String[].class,
         "getDisplayNodes_desc");

      
      
      OiGetDisplayNodes.setPlatforms(intplatformIds);
      
      
   
        
      // This overload takes no platform or library path, so one entry name serves every platform.
      oiTable.setPlatSpecificActionName(OiGetDisplayNodes,"getDisplayNodes");

        
   oiTable.addArgument(
         OiGetDisplayNodes, //The action info
         "nodeList",
         String[].class, //The data type of the argument
         "nodeList_name",
         "nodeList_desc");//The argument localized description

      oiTable.addActionInfoToTable(OiGetDisplayNodes);
      
 try 
   {
      // The path is relative, so library.map is written to the current working directory and
      // replaces any file already there.
      FileOutputStream outStream = new FileOutputStream("library.map");
      ObjectOutputStream objOutStream = new ObjectOutputStream(outStream);
      objOutStream.writeObject(oiTable);
      objOutStream.flush();
      objOutStream.close();
   }//end of try block
   catch(IOException ioex)
   {
      // An IO failure is only printed; main still returns normally and library.map may be missing
      // or incomplete.
      System.out.println("IO EXCEPTION");
      ioex.printStackTrace();

   }//end of catch block	  
    
    
  
  }//End of Action
}
