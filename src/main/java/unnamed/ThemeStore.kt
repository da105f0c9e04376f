/*
 * Writes the theme flag through DataStore's edit, which applies the transform to
 * MutablePreferences and persists the result. ResultCollector is cast to the suspend transform
 * type that edit takes.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Saves the page's theme choice (PreferenceKeys.ENABLED) through ResultCollector. */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.update(enabled: Boolean) {
    edit(ResultCollector(enabled, null) as suspend (MutablePreferences) -> Unit)
}
