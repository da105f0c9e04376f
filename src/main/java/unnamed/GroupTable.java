// Stand-in for the Compose runtime's internal SlotTable: the group array, version and writer flag that GroupIterator reads.
package unnamed;

public class GroupTable {
    /**
     * Five ints per group; GroupIterator reads each group's subtree size at offset 3.
     */
    public int[] groups;
    public int version;
    public boolean writing;
}
