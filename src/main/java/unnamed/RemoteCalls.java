// One HTTP call for the web-UI updater: GET (or POST with a JSON body) the endpoint; the handler's result on a 2xx answer, else null (failures included).
package unnamed;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RemoteCalls {
    public static final OkHttpClient client = new OkHttpClient();

    public static Object execute(String endpoint, String body, ResponseHandler handler) {
        try {
            Request.Builder builder = new Request.Builder().url(endpoint);
            if (body != null) {
                builder.post(RequestBody.create(body, ReportHttpClient.JSON_MEDIA_TYPE));
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) return null;
                try (InputStream in = response.body().byteStream()) {
                    return handler.handle(in);
                }
            }
        } catch (Exception e) {
            Logger.warn("RemoteCalls", "request to " + endpoint + " failed", e);
            return null;
        }
    }
}
