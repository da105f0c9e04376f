// The shared kotlinx.serialization Json instance as CommonUtils reads it (Json.codec).
package unnamed;

public final class Json {
    public static final JsonCodec codec = new JsonCodec(kotlinx.serialization.json.Json.Default);
}
