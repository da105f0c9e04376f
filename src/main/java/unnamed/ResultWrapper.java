/*
 * Wraps one back event in an immutable holder, with the event set once by the constructor.
 */
package unnamed;

// Stand-in for activity-compose's wrapper of a back event, as ViewCallback builds it.
public final class ResultWrapper {
    public final ViewMeasure event;

    public ResultWrapper(ViewMeasure event) {
        this.event = event;
    }
}
