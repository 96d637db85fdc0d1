/*
 * Supplies the OPlanIntgFactory base with sample implementations: a native and a dummy product
 * driver, a command factory, and a config graph. Each method builds a new object on every call, so
 * callers share no state through this factory.
 */
package oracle.oplan.sample.intg;

import model.SystemInstance;
import model.common.Host;

import oracle.oplan.sample.cmdtranslator.SampleCommandFactory;
import oracle.oplan.sample.driver.SampleDummyProductDriver;
import oracle.oplan.sample.driver.SampleNativeProductDriver;
import oracle.oplan.sample.graphlib.SampleConfigGraph;
import oracle.oplan.sdk.cmdtranslator.CommandFactory;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.intg.OPlanIntgFactory;
import oracle.osysmodel.driver.sdk.productdriver.DummyProductDriver;
import oracle.osysmodel.driver.sdk.productdriver.ProductDriver;

public class SampleOPlanIntgFactory extends OPlanIntgFactory {

    protected ProductDriver getProductDriverInstance() {
        return new SampleNativeProductDriver();
    }

    protected DummyProductDriver getDummyProductDriverInstance() {
        return new SampleDummyProductDriver();
    }

    public CommandFactory getCommandFactory() {
        return new SampleCommandFactory();
    }

    @Override
    public ConfigGraph getConfigGraph(SystemInstance systemInstance, Host localHost) {
        // Passes both arguments unchanged to the SampleConfigGraph constructor.
        return new SampleConfigGraph(systemInstance, localHost);
    }
}
