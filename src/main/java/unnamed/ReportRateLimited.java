// Problem report outcome: rate_limited.
package unnamed;

public final class ReportRateLimited extends ReportResult {
    /**
     * The one shared instance: the class has no state, so every rate-limited outcome can reuse it.
     */
    public static final ReportRateLimited INSTANCE = new ReportRateLimited();

    @Override
    public String key() {
        return "rate_limited";
    }
}
