// Push-token registration with the backend: the request, its outcomes, the registry call, the config, the device name.
package unnamed

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/** What the backend gets: the FCM token, the device's name and whether notifications are allowed. */
class RegistrationRequest(
    @JvmField val token: String,
    @JvmField val deviceName: String,
    @JvmField val notificationPermission: Boolean,
)

/** The backend's answer to a registration. */
sealed class RegistrationOutcome

/** Registered. */
object RegistrationSuccess : RegistrationOutcome()

/** Not registered this time (network or server trouble): worth another attempt. */
object RegistrationRetryable : RegistrationOutcome()

/** Refused as a bad request: not retried. */
object RegistrationPending : RegistrationOutcome()

/** Where registration goes: the backend bases and the registration path (not in the tree; the backend stand-in's route). */
class RegistrationConfig(
    @JvmField val baseUrls: List<String>,
    @JvmField val path: String,
)

/** Builds the registration config once (PushTokenRegistrar.lazyConfig). */
class ConfigFactory {
    @JvmField
    val config = RegistrationConfig(Endpoints.BASE_URLS, "/api/push")
}

/** The name the device registers under (the model name until something sets it). */
object DeviceNameHolder {
    @JvmField
    val deviceName = MutableStateFlow(Build.MODEL ?: "Android")
}

object ClientRegistry {
    /** The app, whose stored session (auth_ctx.enc) rides along as cookies; set by NonyApp. */
    @JvmField @Volatile var context: android.content.Context? = null

    /** POSTs the request as JSON to the first reachable base: 2xx success, 4xx refused, anything else retryable; null when no base answered. */
    suspend fun register(
        config: RegistrationConfig,
        clientFactory: () -> OkHttpClient,
        request: RegistrationRequest,
    ): RegistrationOutcome? = withContext(Dispatchers.IO) {
        val body = JSONObject()
            .put("token", request.token)
            .put("device_name", request.deviceName)
            .put("notifications", request.notificationPermission)
            .toString()
            .toRequestBody(ReportHttpClient.JSON_MEDIA_TYPE)
        val client = clientFactory()
        val session = context?.let { Session.load(SecureStorage(it)) }
        for (base in config.baseUrls) {
            val call = Request.Builder()
                .url(UrlUtils.build(base, config.path, null))
                .header("User-Agent", UserAgent.VALUE)
                .post(body)
                .apply { if (session != null) header("Cookie", session.cookie()) }
                .build()
            try {
                client.newCall(call).execute().use { response ->
                    if (response.code == 403 && session != null) SessionStore.stale()
                    return@withContext when (response.code) {
                        in 200..299 -> RegistrationSuccess
                        in 400..499 -> RegistrationPending
                        else -> RegistrationRetryable
                    }
                }
            } catch (e: IOException) {
                Logger.warn("PushRegistrar", "register via $base failed", e)
            }
        }
        null
    }
}
