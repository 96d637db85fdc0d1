// Stand-in for the host SDK.
package model;

/**
 * The base of every entity in a system instance.
 */
public abstract class BaseClass {
}
