// OkHttp's shared empty byte array (okhttp3.internal.Util.EMPTY_BYTE_ARRAY) under the name RpcTypeAdapter reads.
package unnamed;

public final class ByteUtil {
    public static final byte[] BYTES = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
}
