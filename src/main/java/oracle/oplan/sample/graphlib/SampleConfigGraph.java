/*
 * Builds a Swing tree for displaying the sample topology. The root node is the graph's root
 * vertex, cast to SampleSystem. Below it sit the hosts connected to each member server, then each
 * host's Oracle homes, then the components connected to each home in the graph.
 */
package oracle.oplan.sample.graphlib;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;

import model.SystemInstance;
import model.common.BaseSWComponent;
import model.common.Host;
import model.common.OracleHome;
import model.sample.SampleServer;
import model.sample.SampleSystem;

import oracle.oplan.sdk.graphlib.ConfigGraph;

/**
 * A {@link ConfigGraph} extension that provides a default way of visualization for Sample targets.
 *
 */
public class SampleConfigGraph extends ConfigGraph {
    static Logger logger = Logger.getLogger(SampleConfigGraph.class.getName());
    protected SampleConfigGraph(VertexComp c,
	    SystemInstance si) {
	super(c,si);
    }

    public SampleConfigGraph(SystemInstance si, Host localHost) {
	super(si, localHost);
    }

    /**
     * Creates a default tree table for visualization of the Sample topology.
     * 
     * @return A tree table for visualization of the Sample topology.
     */
    public DefaultMutableTreeNode createTreeTable() {
	
	// Throws ClassCastException if the root vertex is not a SampleSystem.
	SampleSystem system = (SampleSystem) getRootVertex();
	List <Host> hostList = new ArrayList<Host>();
	
	// Hosts are gathered per server without deduplication, so a host shared by two servers would
	// appear twice.
	for (SampleServer ds : system.getMemberOf() ){

	    hostList.addAll(getConnectedTargets(ds, Host.class));
	}
	
	DefaultMutableTreeNode systemNode = new DefaultMutableTreeNode(system);
	
	for (Host host : hostList ){
	    DefaultMutableTreeNode hostNode = new DefaultMutableTreeNode(host);
	    systemNode.add(hostNode);
    
	    // The connected targets are computed to build this message even when FINEST logging is
	    // off.
	    logger.log(Level.FINEST,"Host -> OracleOH" + getConnectedTargets(host, OracleHome.class));
	    // Homes come from the host's own list, while components below come from graph connections.
	    for (OracleHome home : host.getOracleHomes()) {
	      DefaultMutableTreeNode homeNode = new DefaultMutableTreeNode(home);
	      hostNode.add(homeNode);
	      logger.log(Level.FINEST,"OracleOH -> Components" + getConnectedTargets(home, BaseSWComponent.class));
        for (BaseSWComponent component : getConnectedTargets(home, BaseSWComponent.class)) {
          DefaultMutableTreeNode node = new DefaultMutableTreeNode(component);
          homeNode.add(node);
        }   
	    }
	}
	return systemNode;
    }

}
