package oracle.oplan.sample.cmdtranslator.commands;

/**
 * This class represents all the command action types.
 *
 */
public enum SampleCommandActionType {

  /**
   * Constant names are matched against action type strings and are reused as the executable name
   * under bin.
   */
  StartSampleServer,StopSampleServer,StartSampleApp,StopSampleApp
}
