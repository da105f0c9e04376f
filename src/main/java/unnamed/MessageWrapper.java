/*
 * Protobuf-lite builder created around a given message; getDelegate returns the builder's default
 * instance for the message type, and clone simply defers to the base builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class MessageWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    public final GeneratedMessageLite getDelegate() {
        return getDefaultInstanceForType();
    }

    public MessageWrapper(GeneratedMessageLite node) {
        super(node);
    }
}
