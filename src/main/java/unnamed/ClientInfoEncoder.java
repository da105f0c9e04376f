/*
 * Firebase object encoder that writes a ClientInfo as two named fields, clientType and
 * androidClientInfo; the single shared INSTANCE and both field descriptors are built once when the
 * class loads.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {

    public static final ClientInfoEncoder INSTANCE;
    /**
     * Descriptors are made in the static block and reused by every encode call; their names are
     * the keys written to the output.
     */
    public static final FieldDescriptor clientTypeKey;
    public static final FieldDescriptor androidClientInfoKey;

    static {
        ClientInfoEncoder encoder = new ClientInfoEncoder();

        INSTANCE = encoder;
        clientTypeKey = FieldDescriptor.of("clientType");
        androidClientInfoKey = FieldDescriptor.of("androidClientInfo");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // clientType is always ANDROID_FIREBASE. details must be a ClientInfo or the cast
        // throws, and a null fails at getClass().
        ClientInfo details = (ClientInfo) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;

        details.getClass();

        sink.add(ClientInfoEncoder.clientTypeKey, ClientInfo.ClientType.ANDROID_FIREBASE);
        // The android client info is passed straight to the sink with no check of its own.
        sink.add(ClientInfoEncoder.androidClientInfoKey, details.getAndroidClientInfo());
    }
}
