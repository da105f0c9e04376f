// Adapter over kotlinx.serialization's Json: decode parses text into a JsonElement.
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class JsonCodec {
    public final kotlinx.serialization.json.Json json;

    public JsonCodec(kotlinx.serialization.json.Json json) {
        this.json = json;
    }

    public final JsonElement decode(String text) {
        return this.json.parseToJsonElement(text);
    }
}
