package unnamed;

public final class CryptoKeyHandle extends KeyBase {

    public final KeyParameters keyManager;
    public final SecretValue keyData;

    public CryptoKeyHandle(KeyParameters keyManager, SecretValue keyData) {
        this.keyManager = keyManager;
        this.keyData = keyData;
    }

    public static CryptoKeyHandle create(KeyParameters parameters, SecretValue secret) {
        if (parameters.keySize != ((ByteSequence) secret.content).data.length) {
            ErrorHelper.fail("Key size mismatch");
            return null;
        }
        return new CryptoKeyHandle(parameters, secret);
    }

    @Override
    public final BooleanSource getKeyManager() {
        return this.keyManager;
    }

    @Override
    public final Integer getIdRequirement() {
        return null;
    }
}
