/*
 * Carries a PKCE sign-in. begin stores the client id, the redirect URI and a fresh verifier, and
 * returns the verifier's challenge. TelegramCodeExchangeTask later posts the redirect's code with
 * that verifier to the service's /token endpoint, clears the verifier and reports through
 * LoginOutcomeCallback. Both outcomes reach LoginResultCallback, which sends the page a telegram
 * event and stops the VPN on the UI thread. After a success only, it then works on the IO scope:
 * it checks the post-login mode and trades the returned user for a backend session, which it
 * writes to storage.
 */
package unnamed

import android.util.Base64
import com.example.nony.ui.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The Telegram sign-in in progress: its ids, the PKCE verifier, and the scope of its code exchange. */
object TelegramLoginState {
    @JvmField var clientId: String? = null
    @JvmField var redirectUri: String? = null
    @JvmField var sessionVerifier: String? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the others started on this scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts a login: a new PKCE verifier; returns its S256 challenge. */
    @JvmStatic
    fun begin(clientId: String, redirectUri: String): String {
        // 32 random bytes become a 43-character verifier, because 256 bits in 6-bit groups is
        // 42.67, rounded up, with no padding.
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val verifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Each begin overwrites the previous login's values, so only the latest verifier is kept.
        this.clientId = clientId
        this.redirectUri = redirectUri
        sessionVerifier = verifier
        // The S256 challenge is the URL-safe, unpadded Base64 of the verifier's SHA-256. The
        // 32-byte digest also encodes to 43 characters.
        val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}

/** Kind 0 reports a completed login to [target]; kind 1 reports a failed one. */
class LoginOutcomeCallback(private val target: LoginResultCallback, private val kind: Int) {
    fun invoke(detail: String) {
        // Any kind other than 0 counts as failure. In that case detail is dropped and a fixed
        // error JSON is sent instead.
        if (kind == 0) target.invoke(true, detail) else target.invoke(false, ErrorJson.build("failed"))
    }
}

/** Gives the page the sign-in's outcome ("telegram" event), then records the mode, stores the session and stops the sign-in tunnel. */
class LoginResultCallback(private val kind: Int, private val activity: MainActivity) {
    fun invoke(ok: Boolean, detail: String) {
        // The page event and the VPN stop run on the UI thread for success and failure alike.
        activity.runOnUiThread {
            activity.postEventToWeb("telegram", detail)
            activity.stopVpn()
        }
        // On success, the mode check and the session save run after this method returns, on an IO
        // thread.
        if (ok) TelegramLoginState.scope.launchCatching { MainActivity.checkPostLoginMode(activity); storeSession(detail) }
    }

    /** Gets the session for the signed-in user (the code exchange's "user") from the backend and stores it as auth_ctx.enc. */
    private fun storeSession(signIn: String) {
        // getJSONObject throws when user is missing; launchCatching absorbs that failure, and
        // nothing is stored.
        val user = JSONObject(signIn).getJSONObject("user")
        // A null answer from the backend returns without writing anything.
        val answer = Session.post("/api/session", null, JSONObject().put("user", user).toString())?.let(::JSONObject) ?: return
        val session = JSONObject().put("name", user.optString("first_name")).put("sessionToken", answer.getString("session_token"))
            .put("csrfToken", answer.getString("csrf_token")).put("id", user.get("id").toString())
        SecureStorage(activity).write(SessionStore.DEFAULT.fileName, session.toString().toByteArray())
    }
}

/**
 * runCatching discards any exception from block, so a failed step never reaches the scope or its
 * other jobs.
 */
private fun CoroutineScope.launchCatching(block: suspend () -> Unit) = launch(Dispatchers.IO) { runCatching { block() } }

/** Exchanges the redirect's code (with the PKCE verifier) for the signed-in user's data. */
class TelegramCodeExchangeTask(
    private val code: String,
    private val clientId: String,
    private val redirectUri: String,
    private val verifier: String,
    private val onSuccess: LoginOutcomeCallback,
    private val onError: LoginOutcomeCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                // Only the values are URL-encoded; the keys are plain literals.
                val form = listOf("grant_type" to "authorization_code", "code" to code, "client_id" to clientId,
                    "redirect_uri" to redirectUri, "code_verifier" to verifier)
                    .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
                val connection = URL(TelegramAuth.serviceUrl() + "/token").openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // The body is written and closed before responseCode is read, which is what sends
                // the request.
                connection.outputStream.use { it.write(form.toByteArray()) }
                try {
                    // Only exactly 200 succeeds; 201 or a redirect becomes a failure carrying
                    // "HTTP" and the code.
                    if (connection.responseCode != 200) error("HTTP ${connection.responseCode}")
                    // Parsing makes a non-JSON body throw, which turns it into the failure branch.
                    JSONObject(connection.inputStream.bufferedReader().readText()).toString()
                } finally {
                    connection.disconnect()
                }
            }
        }
        // The verifier is cleared on either outcome, so it serves one exchange only.
        TelegramLoginState.sessionVerifier = null
        // When the exception has no message, the text "failed" is passed instead.
        result.fold({ onSuccess.invoke(it) }, { onError.invoke(it.message ?: "failed") })
    }
}
