package unnamed;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeySerializer implements KeyWriter, KeyReader {
    public static void throwIntegerValue(long value, Object suffix) throws InvalidValueException {
        throw new InvalidValueException("Integer value " + value + suffix);
    }

    @Override
    public KeyBase parseKey(RequestBuilder serialization) throws GeneralSecurityException {
        if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            Preconditions.fail("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
        } else {
            try {
                XChaChaKeyProto proto = XChaChaKeyProto.parseFrom((ByteStringBase) serialization.value, ProtoRegistry.getEmptyRegistry());
                if (proto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } else {
                    return XChaChaPolyKey.create(VariantConverter.toVariant((OutputPrefix) serialization.outputPrefix), new TaggedValue(14, SecretBytes.copyFrom(proto.getKeyValue().toByteArray())), (Integer) serialization.idRequirement);
                }
            } catch (ProtoParseException e) {
                KeyErrors.parsingFailed("Parsing XChaCha20Poly1305Key failed");
            }
        }
        return null;
    }

    @Override
    public RequestBuilder serializeKey(KeyBase baseKey) throws GeneralSecurityException {
        XChaChaPolyKey key = (XChaChaPolyKey) baseKey;
        NodeBase builder = XChaChaKeyProto.newBuilder();
        byte[] bytes = ((SecretBytes) key.keyBytes.value).toByteArray();
        LiteralByteString keyValue = ByteStringBase.copyFrom(bytes, 0, bytes.length);
        builder.copyOnWrite();
        XChaChaKeyProto.setKeyValue((XChaChaKeyProto) builder.instance, keyValue);
        return RequestBuilder.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((XChaChaKeyProto) builder.build()).toByteString(), KeyTag.KEY_MATERIAL, VariantConverter.toOutputPrefix(key.parameters.variant), key.idRequirement);
    }
}
