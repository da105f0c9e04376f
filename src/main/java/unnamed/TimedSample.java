/*
 * A SampleBase that also records a start time in a mutable long field.
 */
package unnamed;

public final class TimedSample extends SampleBase {
    public long startTime;
}
