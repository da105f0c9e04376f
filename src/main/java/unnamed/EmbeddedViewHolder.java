// Stand-in for Compose ui's internal AndroidViewHolder: the wrapped view, placement state and insets that AndroidViewAction uses.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

public abstract class EmbeddedViewHolder extends ViewGroup {
    public final HolderNode innerNode = new HolderNode();
    /**
     * A two-slot buffer allocated once with the holder and reused, so location lookups allocate
     * nothing.
     */
    public final int[] locationBuffer = new int[2];
    public long lastSize;
    /**
     * Null until insets are first stored; public and mutable.
     */
    public WindowInsetsCompat windowInsets;

    public EmbeddedViewHolder(Context context) {
        super(context);
    }

    public abstract View getView();

    public abstract WindowInsetsCompat applyInsets(WindowInsetsCompat insets);

    /**
     * Each subclass supplies how it lays itself out from the given node.
     */
    public abstract void layoutAccordingTo(LayoutTreeNode layoutNode);
}
