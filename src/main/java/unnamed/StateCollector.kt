/*
 * Sends enabled to an update call on a target chosen by label: 0 means the preferences DataStore
 * of a MainActivity, and any other value means a TextModifierNode's state.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.example.nony.ui.MainActivity

class FlowCollector(
    private val sample: Any,
    private val enabled: Boolean,
    private val label: Int
) {

    suspend operator fun invoke(): Unit {
        // The type of sample must match label, or the cast throws.
        if (label == 0) {
            @Suppress("UNCHECKED_CAST")
            val j = (sample as MainActivity).viewModelLazy.value as DataStore<Preferences>
            j.update(enabled)
        } else {
            val state = (sample as TextModifierNode).state.value
            state.update(enabled)
        }
    }
}
