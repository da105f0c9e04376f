// The app's suspend lambdas in lambda form: 4 verify the subscription link, 15 failover-session loop (also the device check while connected),
// 16 refetch after a retry delay, 17 the 20 s verdict, 20 the WebView composable's effect loading the state's URLs.
package unnamed

import com.example.nony.vpn.core.TunVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * kind selects the body that invoke runs, and it fixes what first and second must hold: casts fail
 * on a mismatch. Unknown kinds throw IllegalArgumentException.
 */
class SuspendLambdaImpl(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * This constructor leaves second null. It suits kind 15, which reads only first.
     */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // The blocking network call runs on the IO dispatcher. The lambda's result is verify's
        // Boolean.
        4 -> withContext(Dispatchers.IO) { SubscriptionVerifier.verify(first as SecureStorage, second as String) }
        15 -> sessionLoop(scope, first as FailoverSession)
        16 -> {
            delay((first as RetryDelay).delay)
            val svc = second as TunVpnService
            // After the delay, REFETCH is sent only if the service is still running.
            if (TunVpnService.running) svc.handleEvents(listOf(Marker.REFETCH))
            Unit
        }
        17 -> {
            // start is taken before the delay so it can be compared with the probe time. With
            // start 1000 and a probe at 5000, lastAt 5000 ≥ 1000, so no failure is reported at
            // 21000.
            val start = System.currentTimeMillis()
            delay(VERDICT_MS)
            val svc = second as TunVpnService
            val st = svc.tunnelState
            // Only when no probe result came in since the timer started.
            if (TunVpnService.running && st.phase == ConnectionPhase.CONNECTING && st.lastAt < start) {
                svc.handleEvents(st.probeFailed(System.currentTimeMillis()))
            }
            Unit
        }
        20 -> (first as ScreenState).follow(second as ScreenItem)
        else -> throw IllegalArgumentException("kind $kind")
    }

    /**
     * The loop repeats every INTERVAL_MS until the scope is cancelled.
     */
    private suspend fun sessionLoop(scope: CoroutineScope, session: FailoverSession) {
        try {
            while (scope.isActive) {
                val svc = (session.connector as ControllerAction).controller.boundService
                // limit is null when there is no session or the session is invalid; only
                // DeviceLimitReached posts the task.
                val limit = withContext(Dispatchers.IO) { svc.loadSession()?.takeIf { it.isValid() }?.checkDevices() }
                if (limit is DeviceLimitReached) svc.handler.post(TaskDispatcher(28, svc, limit.details))
                val fresh = withContext(Dispatchers.IO) { session.refetch.invoke() }
                if (fresh != null && fresh != session.lastSeen.element) {
                    // The first fetch only records its result. A reconnect needs a previous value
                    // that differs and a callback that answers true.
                    val changed = session.lastSeen.element != null
                    session.lastSeen.element = fresh
                    if (changed && session.callback.invoke(fresh) == true) {
                        Logger.info("Failover", "session: servers changed, reconnecting")
                        session.connector.invoke()
                    }
                }
                delay(FailoverSession.INTERVAL_MS)
            }
        } finally {
            // done is completed on cancellation or exception as well as on normal exit.
            session.done.complete()
        }
    }

    companion object {
        const val VERDICT_MS = 20_000L
    }
}
