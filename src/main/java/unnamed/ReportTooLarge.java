// Problem report outcome: too_large.
package unnamed;

public final class ReportTooLarge extends ReportResult {
    public static final ReportTooLarge INSTANCE = new ReportTooLarge();

    @Override
    public String key() {
        // The key is joined with an underscore, like rate_limited; the page receives this exact
        // string.
        return "too_large";
    }
}
