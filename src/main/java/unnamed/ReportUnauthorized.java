// Problem report outcome: unauthorized.
package unnamed;

public final class ReportUnauthorized extends ReportResult {
    /**
     * Single shared instance; with no fields, two unauthorized outcomes could not differ anyway.
     */
    public static final ReportUnauthorized INSTANCE = new ReportUnauthorized();

    @Override
    public String key() {
        return "unauthorized";
    }
}
