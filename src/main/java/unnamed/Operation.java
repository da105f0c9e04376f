// Stand-in for the Compose runtime's internal change-list Operation: its int/object argument counts and apply step.
package unnamed;

import androidx.compose.runtime.Applier;

/**
 * ints and objects give how many arguments of each kind an operation reads; subclasses implement
 * apply and read the ints through args.
 */
public abstract class Operation {
    public final int ints;
    public final int objects;
    public final int kind;

    public Operation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void apply(OperationArgs args, Applier applier, SlotWriter writer, RememberManager rememberManager, OperationContext context);
}
