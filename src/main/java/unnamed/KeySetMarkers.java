// Stand-in for datastore's MIGRATE_ALL_KEYS marker set under the name KeySetMarkers (compared by identity).
package unnamed;

import java.util.Set;

import androidx.datastore.migrations.SharedPreferencesMigration_androidKt;

public final class KeySetMarkers {
    /**
     * This is read once at class initialisation, so every use compares against the same set
     * instance the getter returned then.
     */
    public static final Set ALL = SharedPreferencesMigration_androidKt.getMIGRATE_ALL_KEYS();
}
