/*
 * Compose modifier element that creates a SpecNode and later refreshes it, setting the held value
 * as its direction and the fraction to a fixed 1.0 both times.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class ConstantSpecFactory extends ModifierNodeElement {
    public final SpecValue value;

    public ConstantSpecFactory(SpecValue value) {
        this.value = value;
    }

    @Override
    public final Modifier.Node create() {
        SpecNode node = new SpecNode();
        node.direction = this.value;
        node.fraction = 1.0f;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality compares the value by reference, so two elements holding distinct but equal
        // values count as different.
        if ((other instanceof ConstantSpecFactory) && this.value == ((ConstantSpecFactory) other).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines the constant 1.0 fraction with the value's hash.
        return Float.hashCode(1.0f) + this.value.hashCode() * 31;
    }

    @Override
    public final void update(Modifier.Node uiNode) {
        SpecNode node = (SpecNode) uiNode;
        node.direction = this.value;
        node.fraction = 1.0f;
    }
}
