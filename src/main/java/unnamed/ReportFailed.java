// Problem report outcome: failed.
package unnamed;

public final class ReportFailed extends ReportResult {
    /**
     * One shared instance is enough, since this outcome holds no state.
     */
    public static final ReportFailed INSTANCE = new ReportFailed();

    @Override
    public String key() {
        return "failed";
    }
}
