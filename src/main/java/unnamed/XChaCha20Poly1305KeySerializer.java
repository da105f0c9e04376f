/*
 * Converts XChaCha20-Poly1305 keys between Tink key objects and their protobuf serialization.
 * parseKey checks the type URL, decodes the proto, accepts only version 0 and rebuilds the key,
 * mapping the output prefix type to a variant. serializeKey goes the other way: it copies the raw
 * key bytes into the proto and maps the variant back to an output prefix type. Both directions
 * read the secret bytes through InsecureSecretKeyAccess.
 */
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeySerializer implements ProtoKeySerializer {
    /**
     * Always throws, with a message built from the value followed by the given suffix.
     */
    public static void throwIntegerValue(long value, Object suffix) throws InvalidValueException {
        throw new InvalidValueException("Integer value " + value + suffix);
    }

    @Override
    public Key parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException {
        // Rejects serializations of any other key type before trying to decode any bytes.
        if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            KotlinChecks.fail("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
        } else {
            try {
                // Parses with an empty extension registry, so no extensions are recognised.
                com.google.crypto.tink.proto.XChaCha20Poly1305Key proto = com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                if (proto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } else {
                    // The id requirement is taken from the serialization as it is.
                    return XChaCha20Poly1305Key.create(VariantConverter.toVariant(serialization.getOutputPrefixType()), SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), InsecureSecretKeyAccess.get()), serialization.getIdRequirementOrNull());
                }
            } catch (InvalidProtocolBufferException e) {
                ErrorHelper.fail("Parsing XChaCha20Poly1305Key failed");
            }
        }
        return null;
    }

    @Override
    public ProtoKeySerialization serializeKey(Key baseKey) throws GeneralSecurityException {
        XChaCha20Poly1305Key key = (XChaCha20Poly1305Key) baseKey;
        com.google.crypto.tink.proto.XChaCha20Poly1305Key.Builder builder = com.google.crypto.tink.proto.XChaCha20Poly1305Key.newBuilder();
        byte[] bytes = key.getKeyBytes().toByteArray(InsecureSecretKeyAccess.get());
        // Copies the whole key array into an immutable ByteString for the proto.
        ByteString keyValue = ByteString.copyFrom(bytes, 0, bytes.length);
        builder.setKeyValue(keyValue);
        // The version field is never set on the builder, so it serializes as 0, the only version
        // parseKey accepts.
        return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", builder.build().toByteString(), KeyMaterialType.SYMMETRIC, VariantConverter.toOutputPrefix(key.getParameters().getVariant()), key.getIdRequirementOrNull());
    }
}
