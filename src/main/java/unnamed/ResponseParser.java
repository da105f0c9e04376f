// Parses a JSON response body; kind 14 reads the web-UI update info {hash, payload, signature}.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser implements ResponseHandler {
    public final int kind;

    public ResponseParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object handle(InputStream body) throws IOException {
        try {
            // Reads the whole body into memory as UTF-8 before parsing; a body that isn't a JSON
            // object throws JSONException.
            JSONObject json = new JSONObject(ReaderUtils.readAll(new InputStreamReader(body, StandardCharsets.UTF_8)));
            // getString throws if any of the three keys is missing, so partial update info never
            // gets past here.
            return new UpdateInfo(json.getString("hash"), json.getString("payload"), json.getString("signature"));
        } catch (JSONException e) {
            // Rewrapped so that callers of handle see a single failure type.
            throw new IOException("bad update info", e);
        }
    }
}
