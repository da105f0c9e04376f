// Stand-in for the Compose runtime's internal SlotTableGroup: one group of a table at the version it was read.
package unnamed;

public final class GroupEntry {
    public final GroupTable table;
    public final int group;
    public final int version;

    /**
     * version is whatever snapshot the creator passes; GroupIterator passes the version it checked
     * against the table.
     */
    public GroupEntry(GroupTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
