// Stand-in for the host SDK.
package oracle.opatch.system.automation.jaxb;

/**
 * The strategy of a plan, handed to the command builders.
 */
public class Strategy {
}
