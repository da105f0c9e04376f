// Stand-in for the generated AesCtrParams.Builder: the constructor and type that CipherParams uses.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class CipherParamsBuilder extends GeneratedMessageLite.Builder {
    public CipherParamsBuilder(CipherParams defaultInstance) {
        // The default instance passed here is what the inherited GeneratedMessageLite.Builder
        // starts building from.
        super(defaultInstance);
    }
}
