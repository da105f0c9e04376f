/*
 * Composition context for a child scope. It passes most work to the parent context held by its
 * owner ComposerState, and keeps its own snapshot id, read and write flags and composition-local
 * map. It counts active compositions in owner.composingCount: startComposing adds one and
 * doneComposing takes one away, so the two calls must come in pairs. It also tracks registered
 * composers in observers and a lazily created collection of inspection sets in observedSets.
 * Unregistering a composer removes its key from every recorded set, and clearObservers does the
 * same for all registered composers before emptying observers.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ForwardingNodeScope extends CompositionContextBase {
    public final ComposerState owner;
    public final long snapshotId;
    public final boolean readable;
    public final boolean writable;
    /**
     * Composers added by registerComposer. They leave one at a time through unregisterComposer or
     * all together through clearObservers.
     */
    public final MutableScatterSet observers;
    /**
     * Stays null until the first recordInspection. Both removal paths check for null before using
     * it.
     */
    public HashSet observedSets;
    public final MutableState localScope;

    public ForwardingNodeScope(ComposerState owner, long snapshotId, boolean isReadable, boolean isWritable, ObserverHolder observerHolder) {
        this.owner = owner;
        this.snapshotId = snapshotId;
        this.readable = isReadable;
        this.writable = isWritable;
        this.observers = new MutableScatterSet();
        // The local map starts as an empty persistent map. Referential equality means only a new
        // map instance counts as a state change, not an equal one.
        this.localScope = SnapshotStateKt.mutableStateOf(PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf(), SnapshotStateKt.referentialEqualityPolicy());
    }

    public final void composeInitial(ControlledComposition composition, Function2 content) {
        this.owner.parentContext.composeInitial(composition, content);
    }

    /**
     * Must follow a matching startComposing, or the owner's count drifts below the number of
     * active compositions.
     */
    public final void doneComposing() {
        this.owner.composingCount--;
    }

    public final boolean collectingCallInfo() {
        return this.owner.parentContext.collectingCallInfo();
    }

    public final boolean isReadable() {
        return this.readable;
    }

    public final boolean isWritable() {
        return this.writable;
    }

    public final long getSnapshotId() {
        return this.snapshotId;
    }

    public final ControlledComposition getComposition() {
        return this.owner.composition;
    }

    public final PersistentCompositionLocalMap getLocalScope() {
        return (PersistentCompositionLocalMap)this.localScope.getValue();
    }

    public final CoroutineContext getEffectContext() {
        return this.owner.parentContext.getEffectContext();
    }

    public final boolean collectingSourceInfo() {
        return this.owner.parentContext.collectingSourceInfo();
    }

    /**
     * Invalidates the owner's own composition as well as the one passed in, both through the
     * parent context.
     */
    public final void invalidate(ControlledComposition composition) {
        this.owner.parentContext.invalidate(this.owner.composition);
        this.owner.parentContext.invalidate(composition);
    }

    public final MovableContentState resolveMovableState(MovableContentStateReference reference) {
        return this.owner.parentContext.resolveMovableState(reference);
    }

    /**
     * Stored in a HashSet, so a set equal to one already recorded is not added a second time.
     */
    public final void recordInspection(Set set) {
        HashSet sets = this.observedSets;
        if (sets == null) {
            sets = new HashSet();
            this.observedSets = sets;
        }

        sets.add(set);
    }

    public final void registerComposer(ComposerState composer) {
        this.observers.add(composer);
    }

    public final void registerComposition(ControlledComposition composition) {
        this.owner.parentContext.registerComposition(composition);
    }

    public final ResolvedToken resolveToken(RequestToken token) {
        return this.owner.parentContext.resolveToken(token);
    }

    public final void startComposing() {
        this.owner.composingCount++;
    }

    /**
     * Takes the composer's key out of every recorded inspection set, then removes the composer
     * from observers.
     */
    public final void unregisterComposer(ComposerState composer) {
        HashSet sets = this.observedSets;
        if (sets != null) {
            Iterator iterator = sets.iterator();

            while(iterator.hasNext()) {
                ((Set)iterator.next()).remove(composer.key());
            }
        }

        if (composer != null) {
            this.observers.remove(composer);
        }

    }

    public final void unregisterComposition(ControlledComposition composition) {
        this.owner.parentContext.unregisterComposition(composition);
    }

    /**
     * Does nothing when no composer is registered. Otherwise keys are removed only if some
     * inspection set exists, but observers is cleared in both cases.
     */
    public final void clearObservers() {
        MutableScatterSet observers = this.observers;
        if (observers.isNotEmpty()) {
            HashSet sets = this.observedSets;
            if (sets != null) {
                // Reads the MutableScatterSet backing arrays directly. Each metadata long holds
                // one byte per slot, eight slots per long, and elements is indexed by group * 8 +
                // slot.
                Object[] elements = observers.elements;
                long[] metadata = observers.metadata;
                // A negative lastGroup means there are no groups to scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;

                    // walk the metadata groups and visit every occupied slot
                    while(true) {
                        long slots = metadata[group];
                        // Skips the slot loop for any group whose eight slots are all empty or
                        // deleted.
                        if ((~slots << 7 & slots & ScatterMapKt.BitmaskMsb) != ScatterMapKt.BitmaskMsb) {
                            // Gives 8 for every group before the last and 7 for the last one. If
                            // group < lastGroup, group - lastGroup is negative, ~ makes it
                            // non-negative, and >>> 31 gives 0. If group == lastGroup, ~0 is -1,
                            // and >>> 31 gives 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);

                            for(int slot = 0; slot < slotCount; ++slot) {
                                // A byte below 128 has its top bit clear, which marks a full slot
                                // holding a registered composer.
                                if ((slots & 255L) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    Iterator iterator = sets.iterator();

                                    while(iterator.hasNext()) {
                                        ((Set)iterator.next()).remove(((ComposerState)element).key());
                                    }
                                }

                                // Moves the next slot's byte into the low eight bits.
                                slots >>= 8;
                            }

                            // Only the last group has fewer than 8 slots, so the walk stops there.
                            if (slotCount != 8) {
                                break;
                            }
                        }

                        // Stops after the last group even when that group was skipped by the check
                        // above.
                        if (group == lastGroup) {
                            break;
                        }

                        ++group;
                    }
                }
            }

            observers.clear();
        }

    }
}
