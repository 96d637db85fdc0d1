/*
 * Builds a fixed sample topology in code rather than discovering one. One SampleSystem holds two
 * SampleServers on two hosts, each server holds one SampleApp, and each component runs from its
 * own Oracle home. Helpers create hosts and homes and link them in both directions. setProperties
 * ties a component to its host and home and records it as installed there. buildSystemInstance
 * collects all eleven entities into a SystemInstance rooted at the system and stores it in the
 * inherited ti field. getLocalInfo builds local-host data once and caches it.
 */
package oracle.oplan.sample.driver;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.common.BaseSWComponent;
import model.common.Host;
import model.common.OracleHome;
import model.sample.SampleApp;
import model.sample.SampleServer;
import model.sample.SampleSystem;

import oracle.osysmodel.driver.sdk.productdriver.LocalInfo;
import oracle.osysmodel.driver.sdk.productdriver.ProductDriver;

/**
 * An {@link IProductDriver} to discover Sample Topology
 *
 */
public class SampleNativeProductDriver extends ProductDriver
{
  /**
   * Used only to log a failure to build the system instance.
   */
  Logger logger = Logger.getLogger(SampleNativeProductDriver.class.getName());

  /**
   * Sample Topology.
   * <pre>
   *Sample System(SS)
   *                   
   *          |
   *Sample Servers(SS)(SS)
   *           |     |
   *Sample App(SA)(SA)
   * </pre>
   */
  @Override
  public  SystemInstance buildSystemInstance()
  {
    List<BaseClass> systemEntities = new ArrayList<BaseClass>();

    //Getting host, oracle home and server for first server

    Host host1 = getHost("sampleHost1.example");

    // The system is the root vertex, passed as the second SystemInstance argument below.
    SampleSystem d = new SampleSystem();
    d.setName("Sample System");
    d.setVersion("11.2.0.0.0");
    d.setDisplayName("My Sample System");

    // This home's name becomes "sampleHost1.example,/scratch/setup/serverhome1".
    OracleHome oh1 = getOracleHome(host1,"/scratch/setup/serverhome1","sample_server","Sample Server1 Home");
    SampleServer ds = getSampleServer("SampleServer1",host1,oh1);
    // On the system, memberOf holds its servers. A null list is replaced and written back so that
    // later reads see the same list.
    List<SampleServer> l1 = d.getMemberOf();
    if( l1 == null)
    {
      l1 = new ArrayList<SampleServer>(3);
    }
    l1.add(ds);
    d.setMemberOf(l1);
    
    OracleHome oh2 = getOracleHome(host1,"/scratch/setup/apphome1","sample_app","Sample App1 Home");
    SampleApp da = getSampleApp("SampleApp1",host1,oh2);
    // On a server, memberOf holds the apps that belong to it.
    List<SampleApp> l2 = ds.getMemberOf();
    if( l2 == null)
    {
      l2 = new ArrayList<SampleApp>(3);
    }
    l2.add(da);
    ds.setMemberOf(l2);
    
    //Getting host, oracle home and server for second server

    Host host2 = getHost("sampleHost2.example");
    OracleHome oh3 = getOracleHome(host2,"/scratch/setup/serverhome2","sample_server","Sample Server2 Home");
    SampleServer ds2 = getSampleServer("SampleServer2",host2,oh3);
    // Re-reading the list appends the second server next to the first, giving [SampleServer1,
    // SampleServer2].
    List<SampleServer> l3 = d.getMemberOf();

    if( l3 == null)
    {
      l3 = new ArrayList<SampleServer>(3);
    }
    l3.add(ds2);
    d.setMemberOf(l3);

    OracleHome oh4 = getOracleHome(host2,"/scratch/setup/apphome2","sample_app","Sample App2 Home");
    SampleApp da2 = getSampleApp("SampleApp2",host2,oh4);
    List<SampleApp> l4 = ds2.getMemberOf();
    if( l4 == null)
    {
      l4 = new ArrayList<SampleApp>(3);
    }
    l4.add(da2);
    ds2.setMemberOf(l4);

    systemEntities.add(d);
    systemEntities.add(ds);
    systemEntities.add(da);
    systemEntities.add(oh1);
    systemEntities.add(oh2);
    systemEntities.add(host1);
    systemEntities.add(ds2);
    systemEntities.add(da2);
    systemEntities.add(oh3);
    systemEntities.add(oh4);
    systemEntities.add(host2); 
    
    try {
	    // On failure, the message is logged and the exception is wrapped, so the method never
	    // returns without an instance.
	    ti = new SystemInstance(systemEntities, d);
    } catch (Exception e) {
	logger.severe(e.getMessage()+"\n");
	throw new RuntimeException(e);
    }
    return ti;
  }

  /**
   * Returns the host with the give  hostname. 
   */
  private Host getHost(String host)
  {
    // Name, host name and display name all carry the same string.
    Host h = new Host();
    h.setName(host);
    h.setHostName(host);
    h.setDisplayName(host);

    return h;
  }

  /**
   * Returns an Oracle ome with given location on the given host. 
   */
  private OracleHome getOracleHome(Host h,String path,String type,String desc)
  {
    String host = h.getHostName();

    OracleHome oh = new OracleHome();
    // The "host,path" name serves as both the home name and the duplicate key checked below.
    oh.setName(host+","+path);
    oh.setHostName(host);
    oh.setPath(path);
    oh.setHomeName(oh.getName());
    // These values are fixed and identical for every home built here.
    oh.setARUId("46");
    oh.setCentralInvPtr("/etc/oraInst.loc");
    oh.setOracleBaseLocation(path);
    oh.setOwner("sampleuser");
    oh.setHomeType(type);
    oh.setDescription(desc);

    List<OracleHome> ohs = h.getOracleHomes();
    if( ohs == null)
    {
      ohs = new ArrayList<OracleHome>(3);
    }

    // A home with the same host and path is added to the host only once. The method still returns
    // the new object, not the one already stored.
    boolean added = false;
    for(OracleHome o : ohs)
    {
      if(oh.getName().equals(o.getName()))
      {
        added = true;
        break;
      }
    }
    if(!added)
    {
      ohs.add(oh);
    }
    h.setOracleHomes(ohs);

    // The reverse link from home to host is deduplicated by host name in the same way.
    List<Host> hs = oh.getHosts();
    if( hs == null)
    {
      hs = new ArrayList<Host>(3);
    }

    added = false;
    for(Host o : hs)
    {
      if(h.getName().equals(o.getName()))
      {
        added = true;
        break;
      }
    }
    if(!added)
    {
      hs.add(h);
    }

    oh.setHosts(hs);
    return oh;
  }

  /**
   * Returns an Sample Server with given location on the given host. 
   */
  private SampleServer getSampleServer(String name, Host h, OracleHome oh)
  {
    SampleServer ds = new SampleServer();
    setProperties(ds,name,h,oh);
    return ds;
  }
  
  /**
   * Returns an Sample App with given location on the given host. 
   */
  private SampleApp getSampleApp(String name, Host h, OracleHome oh)
  {
    SampleApp da = new SampleApp();
    setProperties(da,name,h,oh);
    return da;
  }

  /**
   * Sets the property of base component
   */
  private void setProperties(BaseSWComponent comp,String name, Host h, OracleHome oh)
  {
    comp.setName(name);
    // The component stores the home path as a string and the home object through setRuns_from.
    comp.setOracleHome(oh.getPath());
    comp.setRuns_from(oh);
    comp.setDisplayName(name);
    comp.setHost(h);
    addInstalledTarget(oh,comp);
  }


  private void addInstalledTarget(OracleHome oh, BaseSWComponent comp){
    // Unlike home registration, nothing is deduplicated here: each call appends the component.
    List<BaseSWComponent> list = oh.getInstalledSWComponents();
    if(list==null)
      list = new ArrayList<BaseSWComponent>();
    list.add(comp);
    oh.setInstalledSWComponents(list);
  }

  /**
   * Not Supported 
   */
  public OracleHome copyHome(OracleHome oh)
  {
    return null;
  }

  /**
   * Returns an host object for current Host. 
   */
  public LocalInfo getLocalInfo()
  {
    // Built on the first call only; later calls return the cached object.
    if(localInfo == null)
    {
      localInfo = new LocalInfo();
      
      String localHostName = null;
      try
      {
        // If the local name cannot be resolved, both the local host name and the Host's host name
        // stay null.
        localHostName = InetAddress.getLocalHost().getHostName();
      }
      catch (Exception e)
      {
        localHostName = null;
      }
      localInfo.setOracleHomes(new ArrayList<OracleHome>());
      Host host = new Host();
      host.setHostName(localHostName);
      localInfo.setLocalHostName(localHostName);
      localInfo.setLocalHost(host);
    }
    
    return localInfo;
  }

}
