/*
 * Runs one of five suspend bodies chosen by variant within a single coroutine class: writing a
 * Long under a preferences key, sending a problem report with an optional compressed log,
 * releasing a session slot, fetching an auth link over HTTP, and building a fresh WebUiState.
 * invoke casts the receiver and calls create to get a new instance that carries the same variant
 * and captured values, then runs invokeSuspend on that instance. Variants 0 to 2 discard the
 * body's result and return Unit, while variants 3 and 4 return it. Any throwable from a body
 * leaves invokeSuspend unwrapped.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.example.nony.ui.MainActivity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;

public final class ApiTaskCoroutine extends SuspendLambdaBase {
  /**
   * Selects the branch in invoke, create and invokeSuspend: 0 preference write, 1 report, 2 slot
   * release, 3 auth link, any other value WebUiState.
   */
  public final int variant;
  /**
   * For variants 0 to 2 this holds the receiver passed to create, either a preferences editor or a
   * scope. For 3 and 4 it holds the String given to the first constructor. It is not final because
   * create assigns it after construction.
   */
  public Object subject;
  /**
   * Per variant: preferences key, WebAppInterface, SlotManager, redirect URI, or previous
   * WebUiState.
   */
  public final Object primary;
  /**
   * Per variant: Long value, report JSON text, SessionInfo, code challenge, or WebUiUpdater.
   */
  public final Object secondary;

  public ApiTaskCoroutine(
      String subject, Object primary, Object secondary, Continuation continuation, int variant) {
    super(2, continuation);
    this.variant = variant;
    this.subject = subject;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Leaves subject null, and create fills it in for variants 0 to 2.
   */
  public ApiTaskCoroutine(Object primary, Object secondary, Continuation continuation, int variant) {
    super(2, continuation);
    this.variant = variant;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object receiver, Object completion) {
    // Each branch runs the body on a new instance from create rather than on this one. For
    // variants 0 to 2 the receiver becomes that instance's subject.
    switch (variant) {
      case 0 -> {
        MutablePreferences editor = (MutablePreferences) receiver;
        ApiTaskCoroutine task =
            (ApiTaskCoroutine) create((Continuation) completion, editor);
        // Variants 0 to 2 ignore what invokeSuspend returns and yield Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 1 -> {
        CoroutineScope scope = (CoroutineScope) receiver;
        ApiTaskCoroutine task =
            (ApiTaskCoroutine) create((Continuation) completion, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 2 -> {
        CoroutineScope scope = (CoroutineScope) receiver;
        ApiTaskCoroutine task =
            (ApiTaskCoroutine) create((Continuation) completion, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      // Variants 3 and 4 hand back the body's result, an AuthLinkResult or a new WebUiState.
      case 3 -> {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((ApiTaskCoroutine) create((Continuation) completion, scope))
            .invokeSuspend(kotlin.Unit.INSTANCE);
      }
      default -> {
        WebUiState webUiState = (WebUiState) receiver;
        return ((ApiTaskCoroutine) create((Continuation) completion, webUiState))
            .invokeSuspend(kotlin.Unit.INSTANCE);
      }
    }
  }

  @Override // unnamed.SuspendLambdaBase
  public final Continuation create(Continuation completion, Object value) {
    // Variants 3 and 4 ignore value and copy subject from this instance, so their subject is the
    // constructor's String rather than a receiver.
    return switch (variant) {
      case 0 -> {
        ApiTaskCoroutine task =
            new ApiTaskCoroutine((Preferences.Key) primary, (Long) secondary, completion, 0);
        task.subject = value;
        yield task;
      }
      case 1 -> {
        ApiTaskCoroutine task =
            new ApiTaskCoroutine((WebAppInterface) primary, (String) secondary, completion, 1);
        task.subject = value;
        yield task;
      }
      case 2 -> {
        ApiTaskCoroutine task =
            new ApiTaskCoroutine((SlotManager) primary, (SessionInfo) secondary, completion, 2);
        task.subject = value;
        yield task;
      }
      case 3 -> new ApiTaskCoroutine(
          (String) subject, (String) primary, (String) secondary, completion, 3);
      default -> {
        ApiTaskCoroutine task =
            new ApiTaskCoroutine(
                (String) subject, (WebUiState) primary, (WebUiUpdater) secondary, completion, 4);
        yield task;
      }
    };
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Object outcome;
      switch (variant) {
        case 0 -> {
          // Writes the Long in secondary under the key in primary into the editor that create
          // stored as subject.
          ResultKt.throwOnFailure(result);
          ((MutablePreferences) this.subject).set((Preferences.Key) this.primary, (Long) this.secondary);
          outcome = kotlin.Unit.INSTANCE;
        }
        case 1 -> {
          kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
          ReportResult unauthorized = ReportUnauthorized.INSTANCE;
          CoroutineScope scope = (CoroutineScope) this.subject;
          ResultKt.throwOnFailure(result);
          String reportJson = (String) this.secondary;
          Object parsed;
          // Malformed JSON does not stop the report. The parse error becomes a ResultFailure, so
          // reportArgs is null, the text falls back to empty and attachLog to true.
          try {
            parsed = new JSONObject(reportJson);
          } catch (Throwable e) {
            parsed = new ResultFailure(e);
          }
          JSONObject reportArgs = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
          String rawText = reportArgs != null ? reportArgs.optString("text") : null;
          if (rawText == null) {
            rawText = "";
          }
          boolean attachLog = reportArgs != null ? reportArgs.optBoolean("attachLog", true) : true;
          StoreHolder storeHolder = SessionStore.DEFAULT;
          SessionInfo session =
              SessionStore.load(new SecureStorage(((WebAppInterface) this.primary).context));
          // A request is made only for a stored session that isComplete. Otherwise the page is
          // told unauthorized further down.
          if (session != null && session.isComplete()) {
            String packedLog = "";
            if (attachLog) {
              Context context = ((WebAppInterface) this.primary).context;
              // Halve the log budget until the gzipped, Base64-encoded log fits in 1 MiB
              int budget = 262144;
              // The budget goes from 262144 to 131072 to 65536 over three tries. If the third
              // packed log still exceeds 1048576 characters, the loop ends with packedLog still
              // empty and the report goes out without a log.
              for (int attempt = 0; attempt < 3; attempt++) {
                String log = LogReader.readTail(context, budget);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(stream);
                try {
                  byte[] bytes = log.getBytes(StandardCharsets.UTF_8);
                  gzip.write(bytes);
                } catch (Throwable e) {
                  CloseUtils.closeFinally(gzip, e);
                  throw e;
                }
                // The gzip stream is closed before toByteArray so its trailer reaches the buffer.
                // On a write failure, closeFinally closes it and the error propagates.
                gzip.close();
                String encoded = Base64.getEncoder().encodeToString(stream.toByteArray());
                // The limit applies to the Base64 text, which is about four thirds of the
                // compressed size.
                if (encoded.length() <= 1048576) {
                  packedLog = encoded;
                  break;
                }
                Logger.warn(
                    "LogCollector",
                    "packed log is " + encoded.length() + " B, shrinking the budget",
                    null);
                budget /= 2;
              }
            }
            ReportHttpClient httpClient = new ReportHttpClient();
            // Stays ReportFailed if every endpoint fails at connection level, so the page still
            // receives a result key.
            ReportResult reportResult = ReportFailed.INSTANCE;
            String name = session.name;
            String sessionToken = session.sessionToken;
            String csrfToken = session.csrfToken;
            Json json = Json.Default;
            // Cut the text to at most 2000 code points without splitting a surrogate pair
            int codePoints = 0;
            int end;
            int step;
            // With 2001 BMP characters, end stops at 2000. An emoji counts as one code point but
            // advances end by 2, so a lone high surrogate at the end counts and advances by 1.
            for (end = 0;
                end < rawText.length() && codePoints < 2000;
                end += step, codePoints++) {
              int next;
              if (Character.isHighSurrogate(rawText.charAt(end))
                  && (next = end + 1) < rawText.length()
                  && Character.isLowSurrogate(rawText.charAt(next))) {
                step = 2;
              } else {
                step = 1;
              }
            }
            // Only cut text is copied, and shorter text is used as is.
            String text = end < rawText.length() ? rawText.substring(0, end) : rawText;
            ReportPayload payload = new ReportPayload(name, sessionToken, csrfToken, text, packedLog);
            String body = json.encodeToString((SerializationStrategy) ReportPayload.Companion.serializer(), payload);
            MediaType contentType = ReportHttpClient.JSON_MEDIA_TYPE;
            String cookieSession = session.sessionToken;
            String cookieCsrf = session.csrfToken;
            // Each cookie is added only when its sanitized value is non-empty. With both present
            // the header reads SESSION_TOKEN=a; csrf_token=b, and with neither the Cookie header
            // is left out.
            ArrayList cookieParts = new ArrayList<>();
            String token = CookieValues.sanitize(cookieSession);
            if (token.length() <= 0) {
              token = null;
            }
            if (token != null) {
              cookieParts.add("SESSION_TOKEN=".concat(token));
            }
            String csrf = CookieValues.sanitize(cookieCsrf);
            if (csrf.length() <= 0) {
              csrf = null;
            }
            if (csrf != null) {
              cookieParts.add("csrf_token=".concat(csrf));
            }
            String cookie = CollectionUtils.joinToString(cookieParts, "; ", null, null, null, 62);
            // Try each endpoint in turn; only connection-level failures move on to the next one
            for (String baseUrl : (List<String>) Endpoints.BASE_URLS) {
              String reportId = session.id;
              ReportResult attemptResult;
              // Leaving through break attempt keeps the status-derived attemptResult. Leaving
              // through break failed sends the exception to the classification below.
              attempt: {
                Exception failure;
                failed: {
                  Response response;
                  try {
                    Request.Builder builder = new Request.Builder();
                    builder.url(UrlUtils.build(baseUrl, "/api/report", reportId));
                    builder.header("User-Agent", UserAgent.VALUE);
                    int mode = RequestBodyDefaults.MODE;
                    builder.method(
                        "POST", RequestBodyFactory.fromString(body, ReportHttpClient.JSON_MEDIA_TYPE));
                    if (cookie.length() > 0) {
                      builder.header("Cookie", cookie);
                    }
                    OkHttpClient client = httpClient.client;
                    Request request = builder.build();
                    response = client.newCall(request).execute();
                  } catch (Exception e) {
                    failure = e;
                    break failed;
                  }
                  try {
                    Logger.log("HttpReportApi", "report -> " + response.code());
                    // Any HTTP response ends the endpoint loop whatever its code: 204 sent, 403
                    // unauthorized, 413 too large, 429 rate limited, anything else rejected.
                    int code = response.code();
                    if (code == 204) {
                      attemptResult = ReportSent.INSTANCE;
                    } else if (code == 403) {
                      attemptResult = unauthorized;
                    } else if (code == 413) {
                      attemptResult = ReportTooLarge.INSTANCE;
                    } else if (code == 429) {
                      attemptResult = ReportRateLimited.INSTANCE;
                    } else {
                      attemptResult = ReportRejected.INSTANCE;
                    }
                  } catch (Throwable e) {
                    // If mapping the status throws, the response is closed and the error takes the
                    // same failure path as a failed call.
                    try {
                      CloseUtils.closeFinally(response, e);
                      throw e;
                    } catch (Exception closeFailure) {
                      failure = closeFailure;
                      break failed;
                    }
                  }
                  try {
                    // A close failure discards the mapped status and is classified like a call
                    // failure.
                    response.close();
                    break attempt;
                  } catch (Exception e) {
                    failure = e;
                  }
                }
                // Other exceptions stop the loop with reportResult, which is still ReportFailed
                // because an earlier endpoint setting it would already have ended the loop.
                if (!(failure instanceof UnknownHostException)
                    && !(failure instanceof ConnectException)
                    && !(failure instanceof SSLHandshakeException)) {
                  attemptResult = reportResult;
                } else {
                  attemptResult = null;
                }
              }
              if (attemptResult != null) {
                reportResult = attemptResult;
                break;
              }
            }
            // The activity and web view are held through references. If either is gone, the result
            // is dropped.
            MainActivity activity = (MainActivity) ((WebAppInterface) this.primary).activityRef.get();
            if (activity != null) {
              String key = reportResult.key();
              Reference reference = activity.webViewRef;
              if (reference != null) {
                WebView webView = (WebView) reference.get();
                if (webView == null) {
                  return unitValue;
                }
                // The key is JSON-quoted so it reaches the script as a string literal, and posting
                // runs the evaluation on the view's UI thread.
                String quoted = JSONObject.quote(key);
                webView.post(new JsEvalRunnable(webView, quoted, 8));
                // With a session, unauthorized comes only from a 403: the page also hears the session is stale.
                if (reportResult == unauthorized) SessionStore.stale();
                return unitValue;
              }
            }
            return unitValue;
          }
          // Reached only without a complete session: the page receives the unauthorized key and no
          // request is made.
          MainActivity activity = (MainActivity) ((WebAppInterface) this.primary).activityRef.get();
          if (activity != null) {
            String key = unauthorized.key();
            Reference reference = activity.webViewRef;
            if (reference != null) {
              WebView webView = (WebView) reference.get();
              if (webView != null) {
                webView.post(
                    new JsEvalRunnable(
                        webView,
                        JSONObject.quote(key),
                        8));
              }
            }
          }
          outcome = unitValue;
        }
        case 2 -> {
          CoroutineScope scope = (CoroutineScope) this.subject;
          ResultKt.throwOnFailure(result);
          SlotManager slotManager = (SlotManager) this.primary;
          SessionInfo session = (SessionInfo) this.secondary;
          // Release is best effort: a null reply or any throwable is ignored, and the body still
          // ends with Unit.
          try {
            kotlin.Pair reply =
                slotManager.api.post("/api/release", session, null);
            if (reply != null) {
              Logger.log(
                  "HttpActiveSlotsApi", "release -> " + reply.getSecond());
            }
          } catch (Throwable unused) {
          }
          outcome = kotlin.Unit.INSTANCE;
        }
        case 3 -> {
          ResultKt.throwOnFailure(result);
          String clientTag = TelegramAuth.clientTag;
          String authScope = TelegramAuth.scope();
          // Builds the auth service URL with the client id from subject, the redirect URI from
          // primary and the PKCE challenge from secondary, declared as S256.
          String link =
              Uri.parse(TelegramAuth.serviceUrl() + "/crossapp")
                  .buildUpon()
                  .appendQueryParameter("client_id", (String) this.subject)
                  .appendQueryParameter("response_type", "code")
                  .appendQueryParameter("scope", authScope)
                  .appendQueryParameter("redirect_uri", (String) this.primary)
                  .appendQueryParameter("android_sdk", "1")
                  .appendQueryParameter("code_challenge", (String) this.secondary)
                  .appendQueryParameter("code_challenge_method", "S256")
                  .build()
                  .toString();
          URL url = new URL(link);
          Proxy proxy = TelegramAuth.proxy;
          URLConnection urlConnection =
              url.openConnection(proxy == null ? Proxy.NO_PROXY : proxy);
          HttpURLConnection connection = (HttpURLConnection) urlConnection;
          connection.setRequestMethod("GET");
          // Both timeouts are 15000 ms. Expiry throws, and the catch below turns that into an
          // AuthLinkError.
          connection.setConnectTimeout(15000);
          connection.setReadTimeout(15000);
          connection.setRequestProperty("Accept", "application/json");
          String errorBody = "";
          try {
            int responseCode = connection.getResponseCode();
            // Any status other than 200 becomes an error such as HTTP 500: followed by the error
            // body. The body is empty when the server sent none.
            if (responseCode != 200) {
              InputStream errorStream = connection.getErrorStream();
              if (errorStream != null) {
                Charset charset = StandardCharsets.UTF_8;
                errorBody =
                    ReaderUtils.readAll(
                        new BufferedReader(new InputStreamReader(errorStream, charset), 8192));
              }
              outcome = new AuthLinkError("HTTP " + responseCode + ": " + errorBody);
            } else {
              InputStream inputStream = connection.getInputStream();
              Charset charset = StandardCharsets.UTF_8;
              String tgUrl =
                  TelegramAuth.extractTgUrl(
                      ReaderUtils.readAll(
                          new BufferedReader(new InputStreamReader(inputStream, charset), 8192)));
              // A 200 response without a tg_url is still an error rather than a success holding
              // null.
              outcome =
                  tgUrl == null
                      ? (AuthLinkResult) new AuthLinkError("No tg_url in response")
                      : (AuthLinkResult) new AuthLinkSuccess(tgUrl);
            }
          } catch (Exception e) {
            // Exceptions without a message get the fixed text Network error, and the finally block
            // disconnects in every case.
            String message = e.getMessage();
            if (message == null) {
              message = "Network error";
            }
            outcome = new AuthLinkError(message);
          } finally {
            connection.disconnect();
          }
        }
        default -> {
          ResultKt.throwOnFailure(result);
          // Keeps activeHash from the previous state, takes the String in subject as the first
          // field, and stamps the current clock reading.
          outcome =
              new WebUiState(
                  (String) this.subject,
                  ((WebUiState) this.primary).activeHash,
                  ((Number) ((WebUiUpdater) this.secondary).clock.now()).longValue());
        }
      }
      return outcome;
    } catch (Throwable thrown) {
      // Checked and unchecked throwables both leave invokeSuspend as they are, without wrapping.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Erasure makes the cast to T unchecked, so any Throwable is thrown as is. The RuntimeException
   * return type only lets callers write throw, and the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
      throws T {
    throw (T) thrown;
  }
}
