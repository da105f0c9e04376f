package unnamed;

import androidx.compose.runtime.Applier;

public final class SingleValueOp extends Operation {
    public static final SingleValueOp INSTANCE = new SingleValueOp(1, 0, 2);

    public SingleValueOp(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    @Override
    public final void apply(OperationArgs args, Applier applier, SlotWriter writer, RememberManager rememberManager, OperationContext context) {
        writer.advanceBy(args.getInt(0));
    }
}
