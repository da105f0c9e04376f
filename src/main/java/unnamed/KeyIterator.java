// Stand-in for collection's MutableSetWrapper iterator: walks KeySetView's set through KeySetElementSequence; remove() drops the last slot walked.
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMutableIterator;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

public final class KeyIterator implements Iterator, KMutableIterator {
    /**
     * The view whose backing set is walked and whose mutableBacking remove() edits.
     */
    public final KeySetView view;
    /**
     * This is the slot index of the element last handed out, written by KeySetElementSequence just
     * before each yield. The value -1 means there is nothing to remove, both at the start and
     * after a remove().
     */
    public int current = -1;
    public final Iterator iterator;

    public KeyIterator(KeySetView view) {
        this.view = view;
        final KeySetElementSequence sequence = new KeySetElementSequence(view, this);
        // The sequence builder runs yieldElements lazily, resuming it only when hasNext or next
        // asks for another element.
        this.iterator = SequencesKt.iterator(new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return sequence.yieldElements((SequenceScope) scope, (Continuation) continuation);
            }
        });
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        // Current is reset after the removal, so a second remove() without a new element does
        // nothing and does not throw.
        if (this.current != -1) {
            this.view.mutableBacking.removeElementAt(this.current);
            this.current = -1;
        }
    }
}
