package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared serializer instance.
     */
    public final Node2 serializer() {
        return Serializers.INSTANCE;
    }
}
