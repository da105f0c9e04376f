/*
 * Contract for per-message schema operations on Tink's shaded protobuf lite messages. It covers
 * storing, removing and checking values, creating instances, sizing, writing, merging from a byte
 * range, setting defaults, and comparing two messages.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public interface SchemaHandler {
    void store(Object msg, Object value);
    void remove(Object msg);
    boolean contains(Object msg);
    Object createEmpty();
    int getSerializedSize(GeneratedMessageLite msg);
    void writeTo(Object msg, InputReader output, ExtensionRegistryLite options);
    int getCachedSize(GeneratedMessageLite msg);
    void mergeFrom(Object msg, byte[] data, int offset, int length, DecodeRegisters extensionRegistry);
    void setDefault(Object self, OutputWriter target);
    boolean equalsTo(GeneratedMessageLite msg, GeneratedMessageLite other);
}
