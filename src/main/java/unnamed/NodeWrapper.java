/*
 * A protobuf-lite builder over the given message; getRootNode returns the builder's default
 * instance for that type, and clone returns the base builder's copy.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class NodeWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NodeWrapper(GeneratedMessageLite node) {
        super(node);
    }

    public final GeneratedMessageLite getRootNode() {
        return getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }
}
