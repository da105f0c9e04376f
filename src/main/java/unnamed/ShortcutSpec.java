/*
 * Carries the values for one launcher shortcut as plain public fields; it has no behaviour of its
 * own and validates nothing that is set on it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

// Stand-in for the fields of androidx's ShortcutInfoCompat that MainActivity fills in.
public final class ShortcutSpec {
    public Context context;
    public String id;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public IconCompat icon;
    public Intent[] intents;
    public PersistableBundle extras;
}
