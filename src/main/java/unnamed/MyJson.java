// The app's JSON codec handed to StatusBroadcaster (kind kept from the caller): kotlinx.serialization's Json.Default.
package unnamed;

import kotlinx.serialization.json.Json;

public final class MyJson {
    public final int kind;
    public final Json json = Json.Default;

    public MyJson(int kind) {
        this.kind = kind;
    }
}
