package unnamed;

/** The saved subscription as ConfigTask case 3 loads it (the one loader: Helpers.loadSubscription). */
public final class ConfigLoader {
    public static final JsonCodec JSON = Json.codec;

    public static ParsedSubscription load(SecureStorage storage) {
        return Helpers.loadSubscription(storage);
    }
}
