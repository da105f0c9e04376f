// Problem report outcome: sent.
package unnamed;

public final class ReportSent extends ReportResult {
    public static final ReportSent INSTANCE = new ReportSent();

    @Override
    public String key() {
        // Returned for a sent report; the page receives exactly this lowercase key.
        return "sent";
    }
}
