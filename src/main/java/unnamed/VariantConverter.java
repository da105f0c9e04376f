// Stand-in for the private variant converters of Tink's XChaCha20Poly1305ProtoSerialization: the members that XChaCha20Poly1305KeySerializer uses.
package unnamed;

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

public final class VariantConverter {
    /**
     * Compares with equals in a fixed order, so a null variant matches nothing and reaches the
     * exception, whose message then prints null.
     */
    public static OutputPrefixType toOutputPrefix(XChaCha20Poly1305Parameters.Variant variant) throws GeneralSecurityException {
        if (XChaCha20Poly1305Parameters.Variant.TINK.equals(variant)) {
            return OutputPrefixType.TINK;
        }
        if (XChaCha20Poly1305Parameters.Variant.CRUNCHY.equals(variant)) {
            return OutputPrefixType.CRUNCHY;
        }
        if (XChaCha20Poly1305Parameters.Variant.NO_PREFIX.equals(variant)) {
            // NO_PREFIX becomes RAW, the proto name for output with no key prefix.
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static XChaCha20Poly1305Parameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        // Switching on a null enum throws NullPointerException before any case runs.
        switch (outputPrefixType) {
            case TINK:
                return XChaCha20Poly1305Parameters.Variant.TINK;
            case CRUNCHY:
            // LEGACY has no variant of its own and reads as CRUNCHY, so a LEGACY key written back
            // through toOutputPrefix comes out as CRUNCHY.
            case LEGACY:
                return XChaCha20Poly1305Parameters.Variant.CRUNCHY;
            case RAW:
                return XChaCha20Poly1305Parameters.Variant.NO_PREFIX;
            default:
                // Every other constant ends here, and the message carries its proto number instead
                // of its name.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
