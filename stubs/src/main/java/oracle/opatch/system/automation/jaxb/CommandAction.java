// Stand-in for the host SDK.
package oracle.opatch.system.automation.jaxb;

/**
 * A plan action that runs commands.
 */
public class CommandAction extends ActionType {
}
