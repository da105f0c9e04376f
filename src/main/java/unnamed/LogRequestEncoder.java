package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements ValueEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldKey LOG_REQUEST_KEY = FieldKey.of("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a BatchedLogsImpl and obj2 an EncodingContext, or this throws
        // ClassCastException. Only the logRequest field is written.
        BatchedLogs telemetryDataRequest = (BatchedLogs) obj;
        EncodingContext telemetryDataResponse = (EncodingContext) obj2;
        telemetryDataResponse.add(LOG_REQUEST_KEY, ((BatchedLogsImpl) telemetryDataRequest).logRequests);
    }
}
