/*
 * Suspends until the running flag is set, with no timeout, then returns true cast to T, so T must
 * accept a Boolean.
 */
package unnamed

import com.example.nony.vpn.core.TunVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits until the tunnel runs (TunVpnService.running), polling every [stepMs]; returns true. */
class TunnelWaitTask<T>(private val stepMs: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T {
        // Each pause is stepMs × 50 ms, so stepMs 2 waits 100 ms between checks; cancellation
        // interrupts the delay.
        while (!TunVpnService.running) delay(stepMs * 50L)
        return true as T
    }
}
