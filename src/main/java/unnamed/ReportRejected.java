// Problem report outcome: rejected.
package unnamed;

public final class ReportRejected extends ReportResult {
    /**
     * Shared singleton: the outcome has no fields, so one instance serves every rejection.
     */
    public static final ReportRejected INSTANCE = new ReportRejected();

    @Override
    public String key() {
        return "rejected";
    }
}
