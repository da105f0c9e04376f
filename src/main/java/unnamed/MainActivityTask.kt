/*
 * Runs one of MainActivity's suspend steps, chosen by kind, and hands back its result cast to T.
 * Both constructors keep only the activity and the kind; the completion argument is not stored. A
 * kind without a branch only logs that sign-in is not offered. Kind 12 raises the tunnel, requests
 * a login link on the IO dispatcher through the tunnel's local proxy, and opens that link in
 * another app.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.example.nony.ui.MainActivity
import com.example.nony.vpn.core.TunVpnService
import java.net.InetSocketAddress
import java.net.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * MainActivity's background steps (also started as ActivityJob): 0 the tunnel's local proxy port,
 * 1 the work of each start, 2 record the mode after sign-in, 3 stop the tunnel this activity
 * started, 11 the second sign-in, 12 the Telegram sign-in.
 */
class MainActivityTask<T>(private val activity: MainActivity, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> T {
    /** ActivityJob's form: the activity as ActivityTaskRunner holds it. */
    constructor(activity: Activity, completion: Continuation<*>?, kind: Int) : this(activity as MainActivity, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        // Suspends until the bridge flow emits once, then returns that value's errorCode. Later
        // emissions are not collected.
        0 -> SecureStoreGateway(activity).bridge.first().errorCode
        1 -> {
            withContext(Dispatchers.IO) { WebUiUpdates.check(activity.applicationContext) }
            PushTokenRegistrar.registerDevice(activity.applicationContext, false)
        }
        2 -> SecureStoreGateway(activity).fetchEntry(activity.vpnMode.name)
        3 -> {
            // The flag is cleared before the stop intent is sent, so it already reads false while
            // the service is still stopping.
            TunnelState.tunnelEnabled = false
            activity.startService(Intent(activity, TunVpnService::class.java).setAction("com.nony.STOP_VPN"))
            Unit
        }
        12 -> telegramSignIn()
        else -> Logger.info("auth", "sign-in $kind: not offered")
    } as T

    /** Tunnel up in tg mode, the login link through it, the link opened, the login marked pending. */
    private suspend fun telegramSignIn() {
        val port = MainActivity.startTelegramVpn(activity)
        TelegramAuth.proxy = port?.let { Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", it)) }
        val challenge = TelegramLoginState.begin(TelegramAuth.clientTag, REDIRECT_URI)
        @Suppress("UNCHECKED_CAST")
        val link = withContext(Dispatchers.IO, ApiTaskCoroutine(TelegramAuth.clientTag, REDIRECT_URI, challenge, null, 3)
            as suspend CoroutineScope.() -> Any?)
        // Any result other than AuthLinkSuccess aborts: the page gets a failed event and the
        // tunnel started above is stopped.
        if (link !is AuthLinkSuccess) {
            Logger.warn("auth", "telegram: no login link", null)
            activity.postEventToWeb("telegram", ErrorJson.build("failed"))
            activity.stopVpn()
            return
        }
        activity.loginPending = true
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.tgUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** The redirect that MainActivity.checkLoginState takes back (the code's placeholder host). */
        const val REDIRECT_URI = "https://appYOUR_APP_ID-login.tg.dev"
    }
}
