/*
 * Pairs a sequence with an int count, both final; the constructor checks for neither a null source
 * nor a negative count.
 */
package unnamed;

import kotlin.sequences.Sequence;

// Stand-in for the Kotlin stdlib's DropSequence: the source and the count that IndexingIterator reads.
public final class DropSequence {
    public final Sequence source;
    public final int count;

    public DropSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
    }
}
