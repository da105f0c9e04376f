// Stand-in for the Compose runtime StateRecord base of TimedSample: no members used.
package unnamed;

/**
 * Abstract with no members; subclasses inherit nothing but the type.
 */
public abstract class SampleBase {
}
