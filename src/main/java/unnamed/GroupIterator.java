/*
 * Group records sit five ints apiece in the table's groups array, and slot 3 of a record holds its
 * subtree size in groups, which next uses to jump past children. The version snapshot taken here
 * is shared by the iterator and by every GroupEntry it returns, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks the top-level groups of a GroupTable from start up to the exclusive end index size. It
 * fails if the table's version changes.
 */
public final class GroupIterator implements Iterator, KMappedMarker {

    public int cursor;
    public final int modCount;
    public final GroupTable owner;
    public final int size;

    public GroupIterator(GroupTable owner, int start, int size) {
        this.owner = owner;
        this.size = size;
        this.cursor = start;
        this.modCount = owner.version;

        // Iteration may not begin while the table is being written.
        if(owner.writing) {
            TableErrors.concurrentModification();
        }

    }

    @Override
    public final boolean hasNext() {
        // The cursor can jump past size, and this less-than test still stops the iteration.
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        GroupTable table = this.owner;

        if(table.version != this.modCount) {
            TableErrors.concurrentModification();
        }

        // Example: for group 4, whose record spans ints 20 to 24, groups[23] = 3 covers group 4
        // and two descendants, so the cursor moves to 7.
        int current = this.cursor;
        // skip over the whole group using its stored size
        this.cursor = table.groups[current * 5 + 3] + current;

        return new GroupEntry(table, current, this.modCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
