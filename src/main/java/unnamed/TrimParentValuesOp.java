/*
 * Removes the last count slots of the writer's current parent group. This operation takes one int
 * argument and no objects. It first walks those slots, forgetting remembered values and releasing
 * recompose-scope references. It then checks that count is positive and that the slots lie in the
 * group, removes them, and moves the current slot back by count when it is at or past the group's
 * slot start.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class TrimParentValuesOp extends Operation {
    public static final TrimParentValuesOp INSTANCE = new TrimParentValuesOp(1, 0, 2);

    public TrimParentValuesOp(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    @Override
    public final void apply(OperationArgs args, Applier applier, SlotWriter writer, RememberManager rememberManager, OperationContext context) {
        int count = args.getInt(0);
        int parent = writer.parent;
        int start = writer.slotStart(writer.groups, writer.toAddress(parent));
        int end = writer.slotEnd(writer.groups, writer.toAddress(parent + 1));
        // Release the last `count` slots of the parent group before removing them
        for (int index = Math.max(start, end - count); index < end; ++index) {
            Object slot = writer.slots[writer.slotAddress(index)];
            if (slot instanceof RememberedValue) {
                rememberManager.forget((RememberedValue) slot);
            } else if (slot instanceof RecomposeScopeRef) {
                ((RecomposeScopeRef) slot).release();
            }
        }
        if (count <= 0) {
            Checks.fail("Check failed");
        }
        int currentParent = writer.parent;
        int groupSlotStart = writer.slotStart(writer.groups, writer.toAddress(currentParent));
        int removeStart = writer.slotEnd(writer.groups, writer.toAddress(currentParent + 1)) - count;
        if (removeStart < groupSlotStart) {
            Checks.fail("Check failed");
        }
        writer.removeSlots(removeStart, count, currentParent);
        int currentSlot = writer.currentSlot;
        // A current slot before the group's slots is not shifted.
        if (currentSlot >= groupSlotStart) {
            writer.currentSlot = currentSlot - count;
        }
    }
}
