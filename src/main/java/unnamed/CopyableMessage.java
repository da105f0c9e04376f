/*
 * A protobuf-lite builder built over a given message. getUnderlying returns this builder's default
 * instance, and clone defers to the base builder's copy.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class CopyableMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final GeneratedMessageLite getUnderlying() {
        return getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    public CopyableMessage(GeneratedMessageLite node) {
        super(node);
    }
}
