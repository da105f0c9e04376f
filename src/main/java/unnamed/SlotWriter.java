// Stand-in for the Compose runtime's internal SlotWriter: the fields and slot-address helpers TrimParentValuesOp and AdvanceSlotsOp use.
package unnamed;

public abstract class SlotWriter {
    /**
     * Group records packed into one int array; slotStart and slotEnd read a group's slot range
     * from it at an address.
     */
    public int[] groups;
    public Object[] slots;
    public int parent;
    public int currentSlot;

    /**
     * Maps a group index to its address in groups.
     */
    public abstract int toAddress(int index);

    public abstract int slotAddress(int index);

    public abstract int slotStart(int[] groups, int address);

    public abstract int slotEnd(int[] groups, int address);

    /**
     * Removes count slots starting at start, attributed to the given group.
     */
    public abstract void removeSlots(int start, int count, int group);

    public abstract void advanceBy(int amount);
}
