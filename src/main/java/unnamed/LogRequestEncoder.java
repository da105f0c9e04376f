package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a BatchedLogRequest and obj2 an ObjectEncoderContext, or this throws
        // ClassCastException. Only the logRequest field is written.
        BatchedLogRequest request = (BatchedLogRequest) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(LOG_REQUEST_KEY, request.getLogRequests());
    }
}
