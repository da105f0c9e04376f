/*
 * Re-exposes a delegate flow, wrapping the collector in a ForwardingCollector tagged 1 when mode
 * is 0, else 2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedFlowWrapper(private val delegate: Flow<Any?>, private val mode: Int) :
    Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (mode == 0)
            delegate.collect(ForwardingCollector(collector, 1))
        else delegate.collect(ForwardingCollector(collector, 2))
    }
}
