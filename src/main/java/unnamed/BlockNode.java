// Stand-in for the fake semantics node of Compose ui's SemanticsNode: the block that fills its configuration.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockNode extends ChainNode {
    /**
     * The function is stored as given; nothing in this class invokes it.
     */
    public final Function1 block;

    public BlockNode(Function1 block) {
        this.block = block;
    }
}
