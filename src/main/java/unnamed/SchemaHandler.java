package unnamed;

public interface SchemaHandler {
    void store(Object msg, Object value);
    void remove(Object msg);
    boolean contains(Object msg);
    Object createEmpty();
    int getSerializedSize(Node msg);
    void writeTo(Object msg, InputReader output, ExtensionLookup options);
    int getCachedSize(Node msg);
    void mergeFrom(Object msg, byte[] data, int offset, int length, DecodeRegisters extensionRegistry);
    void setDefault(Object self, OutputWriter target);
    boolean equalsTo(Node msg, Node other);
}
