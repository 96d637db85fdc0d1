/*
 * Sets the system instance's top target to its first SampleSystem, or to null when it has none.
 */
package oracle.oplan.sample.driver;

import java.util.List;

import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.sample.SampleSystem;

import oracle.osysmodel.driver.sdk.productdriver.DummyProductDriver;

/**
 * An {@link oracle.osysmodel.driver.sdk.productdriver.IProductDriver} for Dummy for testcases etc.
 *
 */
public class SampleDummyProductDriver extends DummyProductDriver
{ 
  @Override
  public void setTop(SystemInstance sinst) 
  {
    List<? extends AbstractBaseTarget> systems = sinst.getTargetsOfType(SampleSystem.class);
    // A null list and an empty list both leave the top unset. With several systems, only the first
    // in list order is used.
    if((systems!=null)&&!systems.isEmpty())
      sinst.setTop(systems.get(0));
    else
      sinst.setTop(null);
  }
}
