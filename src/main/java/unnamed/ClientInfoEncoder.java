package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectFieldEncoder {

    public static final ClientInfoEncoder INSTANCE;
    public static final FieldKey clientTypeKey;
    public static final FieldKey androidClientInfoKey;

    static {
        ClientInfoEncoder encoder = new ClientInfoEncoder();

        INSTANCE = encoder;
        clientTypeKey = FieldKey.of("clientType");
        androidClientInfoKey = FieldKey.of("androidClientInfo");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // clientType is always ANDROID_FIREBASE. details must be a ClientDetailsValue or the cast
        // throws, and a null fails at getClass().
        ClientDetails details = (ClientDetails) value;
        EncoderSink sink = (EncoderSink) context;

        ((ClientDetailsValue) details).getClass();

        sink.add(ClientInfoEncoder.clientTypeKey, ClientKind.ANDROID_FIREBASE);
        sink.add(ClientInfoEncoder.androidClientInfoKey, ((ClientDetailsValue) details).androidInfo);
    }
}
