/*
 * Passes each value unchanged to downstream and suspends until downstream's emit returns; tag
 * plays no part in emitting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Stand-in for the collector that IndexedFlowWrapper forwards through: it passes each value on;
// the tag names the wrapper's mode.
internal class ForwardingCollector(private val downstream: FlowCollector<Any?>, val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
