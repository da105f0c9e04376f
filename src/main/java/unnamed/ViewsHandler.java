// Stand-in for Compose ui's internal AndroidViewsHandler: the view group holding embedded views and its holder/layout-node maps.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * ViewGroup's abstract onLayout is left unimplemented here, so a concrete subclass must supply it.
 */
public abstract class ViewsHandler extends ViewGroup {
    /**
     * Raw HashMaps, so callers cast what they read; the getters return these same instances, not
     * copies.
     */
    public final HashMap holderToLayoutNode = new HashMap();
    public final HashMap layoutNodeToHolder = new HashMap();

    public ViewsHandler(Context context) {
        super(context);
    }

    public final HashMap getHolderToLayoutNode() {
        return this.holderToLayoutNode;
    }

    public final HashMap getLayoutNodeToHolder() {
        return this.layoutNodeToHolder;
    }
}
