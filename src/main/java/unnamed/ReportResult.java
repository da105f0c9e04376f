// The outcome of a problem report; key() is what the page gets.
package unnamed;

public abstract class ReportResult {
    /**
     * Each shown outcome returns a fixed string and is a stateless singleton.
     */
    public abstract String key();
}
