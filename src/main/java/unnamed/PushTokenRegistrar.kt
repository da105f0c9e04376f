/*
 * Fetches the FCM token and sends it to the backend with the notification permission and device
 * name. Both entry points feed registerToken, which uses a mutex so that only one registration
 * runs at a time. It skips the request when the token and permission match the last success and
 * makes up to three attempts on retryable failures. On success it caches the token and permission
 * and notifies tokenListener.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import okhttp3.OkHttpClient

object PushTokenRegistrar {

    // Waits before the second and the third registration attempt.
    val RETRY_DELAYS_MS = longArrayOf(1_000L, 2_000L)

    // Held across the skip check, the backend request and the update of the cached state.
    val registrationMutex = Mutex()

    /**
     * Both cached fields are written only after a successful registration and are read by the skip
     * checks.
     */
    @Volatile
    var lastRegisteredToken: String? = null
    @Volatile
    var lastNotificationPermission: Boolean? = null

    val lazyConfig = lazy { ConfigFactory() }

    suspend fun registerDevice(context: Context, useDeviceName: Boolean) {
        // A failed token fetch ends the call without registering.
        val token = fetchFcmToken() ?: return

        Logger.log("PushRegistrar", "Send token " + token.length + " device_name: " + DeviceNameHolder.deviceName.value)

        val notificationPermission = NotificationManagerCompat.from(context).areNotificationsEnabled()

        // useDeviceName is passed as forceRegister, so true bypasses the skip check even when the
        // token and permission are unchanged.
        registerToken(token, notificationPermission, DeviceNameHolder.deviceName.value, forceRegister = useDeviceName)
    }

    // Registers again only when the permission differs from the last registered state.
    suspend fun onNotificationPermissionChanged(context: Context) {
        val notificationPermission = NotificationManagerCompat.from(context).areNotificationsEnabled()

        // This runs outside the mutex. Before any success the cached value is null, which never
        // equals the Boolean, so the first call always goes on.
        if (notificationPermission == lastNotificationPermission) return

        val token = fetchFcmToken() ?: return
        Logger.log("PushRegistrar", "notification permission changed -> $notificationPermission")

        registerToken(token, notificationPermission, DeviceNameHolder.deviceName.value)
    }

    /**
     * Suspends until the token task reports, then resumes with the token or with null on failure.
     */
    suspend fun fetchFcmToken(): String? = suspendCancellableCoroutine { cont ->
        val instance = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance()
        }
        val task = instance.token
        task.addOnSuccessListener { token -> cont.resume(token) }
        task.addOnFailureListener { cont.resume(null) }
    }

    /**
     * Returns true on success or when the request is skipped. Returns false after a rejection or
     * when all attempts fail.
     */
    suspend fun registerToken(
        token: String,
        notificationPermission: Boolean,
        deviceName: String,
        config: ConfigFactory = lazyConfig.value,
        forceRegister: Boolean = false,
        delayBeforeRetry: suspend (Long) -> Unit = { delay(it) }
    ): Boolean {
        return registrationMutex.withLock {
            // The skip check runs under the lock so that it sees the state of the last completed registration.
            if (forceRegister == false) {
                if (token == lastRegisteredToken && notificationPermission == lastNotificationPermission) {
                    Logger.log("PushRegistrar", "register skipped — backend already has this token")
                    return true
                }
            }

            var attempt = 0
            // There are at most RETRY_DELAYS_MS.size + 1 = 3 attempts. Two retryable results wait
            // 1000 ms and then 2000 ms, and a third ends the loop without waiting.
            while (attempt < RETRY_DELAYS_MS.size + 1) {
                // A missing result counts as a retryable failure.
                when (ClientRegistry.register(config.config, { OkHttpClient() }, RegistrationRequest(token, deviceName, notificationPermission)) ?: RegistrationRetryable) {
                    RegistrationSuccess -> {
                        Logger.log("PushRegistrar", "Token registered")
                        lastNotificationPermission = notificationPermission
                        lastRegisteredToken = token
                        tokenListener?.invoke(token)
                        return true
                    }
                    RegistrationRetryable -> {
                        if (attempt < RETRY_DELAYS_MS.size) {
                            delayBeforeRetry(RETRY_DELAYS_MS[attempt])
                        }
                        attempt += 1
                    }
                    // Ends at once without retrying and leaves the cached state unchanged.
                    RegistrationPending -> {
                        Logger.warn("PushRegistrar", "register rejected as a client bug — not retrying", null)
                        return false
                    }
                }
            }
            Logger.warn("PushRegistrar", "register gave up after 3 attempts", null)
            false
        }
    }

    /**
     * Called with the token after each successful registration while the mutex is still held.
     */
    @Volatile
    var tokenListener: ActivityCallback? = null
}
