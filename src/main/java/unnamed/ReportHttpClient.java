// The problem report's HTTP client (OkHttp) and the JSON media type of its body.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class ReportHttpClient {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    /**
     * Built once per ReportHttpClient; a connect slower than 15 s, or a wait over 30 s between
     * reads, fails the call with an IOException.
     */
    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
}
