// Stand-in for the unidentified holder of the shared key serializer that ConfigProvider.createInstance hands out.
package unnamed;

public final class SharedInstances {
    /**
     * Null until something assigns it; every reader then shares the one value.
     */
    public static ProtoKeySerializer keySerializer;
}
