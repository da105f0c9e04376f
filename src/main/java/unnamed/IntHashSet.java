// Stand-in for androidx.collection's IntSet layout as SwitchRunnable case 2 reads it: slot elements and control bytes.
package unnamed;

public final class IntHashSet {
    public int[] elements;
    /**
     * Each slot has one control byte, packed eight to a long, alongside elements.
     */
    public long[] metadata;
}
