/*
 * A protobuf-lite message with a single int field, ivSize_, at field number 1. The static block
 * creates one shared default instance and registers it with the runtime. Builders are made from
 * that instance, and dynamicMethod answers the runtime's requests according to the ordinal of the
 * requested operation.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class CipherParams extends GeneratedMessageLite {
    private static final CipherParams DEFAULT_INSTANCE;
    public static final int IV_SIZE_FIELD_NUMBER = 1;
    /**
     * Built lazily on first request in dynamicMethod. It is volatile so that double-checked
     * locking publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    private int ivSize_;

    static {
        CipherParams cipherParams = new CipherParams();
        DEFAULT_INSTANCE = cipherParams;
        // Registered once at class load so the runtime can find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(CipherParams.class, cipherParams);
    }

    public static CipherParamsBuilder newBuilder() {
        return (CipherParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes the field of the given message directly, with no copy and no check on the value.
     */
    public static void setIvSize(CipherParams cipherParams, int i) {
        cipherParams.ivSize_ = i;
    }

    public static CipherParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getIvSize() {
        return this.ivSize_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns 1 as a byte, reporting the message as initialized. Ordinal 2 gives the
        // field layout built from the field name ivSize_, 3 a new empty message, 4 a new builder
        // over the default instance, 5 the default instance and 6 the shared parser.
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (CipherParams.class) {
                                        // Read a second time under the class lock, so two threads
                                        // racing here create only one parser.
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new CipherParamsBuilder(DEFAULT_INSTANCE);
                }
                return new CipherParams();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"ivSize_"});
        }
        return (byte) 1;
    }
}
