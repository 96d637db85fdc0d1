/*
 * Registers the StopStartSample builder in the inherited constructables list of command builders.
 */
package oracle.oplan.sample.cmdtranslator;

import oracle.oplan.sample.cmdtranslator.commands.StopStartSample;
import oracle.oplan.sdk.cmdtranslator.CommandFactory;

public class SampleCommandFactory extends CommandFactory {

  public SampleCommandFactory() {
    constructables.add(new StopStartSample.Builder());
  }
}
