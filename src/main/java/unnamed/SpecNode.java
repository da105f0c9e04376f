// Stand-in for Compose foundation-layout's internal FillNode: the direction and fraction that ConstantSpecFactory sets.
package unnamed;

import androidx.compose.ui.Modifier;

public final class SpecNode extends Modifier.Node {
    public SpecValue direction;
    /**
     * The share of the available size to fill; no range is checked here.
     */
    public float fraction;
}
