/*
 * An operation that moves a SlotWriter forward by the count in its first int argument, with one
 * int slot and no object slots; one shared INSTANCE serves every use.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class AdvanceSlotsOp extends Operation {
    public static final AdvanceSlotsOp INSTANCE = new AdvanceSlotsOp(1, 0, 2);

    public AdvanceSlotsOp(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    @Override
    public final void apply(OperationArgs args, Applier applier, SlotWriter writer, RememberManager rememberManager, OperationContext context) {
        writer.advanceBy(args.getInt(0));
    }
}
