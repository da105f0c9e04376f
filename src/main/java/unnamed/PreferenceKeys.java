package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Keys of the app's preference store (NonyApp.dataStore). */
public final class PreferenceKeys {
    /** The page's dark-theme choice: ResultCollector writes it, StartupTask reads it. */
    public static final Preferences.Key<Boolean> ENABLED = PreferencesKeys.booleanKey("enabled");
}
