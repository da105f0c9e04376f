/*
 * Walks the set behind a KeySetView lazily, one metadata word of eight slots at a time, and yields
 * the element in each full slot. Before each yield it stores that slot's index in the
 * KeyIterator's current field, which is how KeyIterator.remove knows which slot to delete.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ScatterSet.metadata/elements and BitmaskMsb are internal to Kotlin callers

package unnamed

import androidx.collection.BitmaskMsb

/** Yields the elements of the set behind [view] slot by slot, recording each slot index in [cursor]. */
internal class KeySetElementSequence(
    private val view: KeySetView,
    private val cursor: KeyIterator,
) {

    suspend fun SequenceScope<Any?>.yieldElements() {
        val metadata = view.backing.metadata
        // The last metadata word is never read; with fewer than two words nothing is yielded.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Groups whose slots are all empty or deleted are skipped
            if (slot.inv() shl 7 and slot and BitmaskMsb != BitmaskMsb) {
                // The word at lastIndex scans 7 slots, every earlier word 8.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A low byte below 0x80 marks a full slot.
                    if (slot and 0xFFL < 0x80L) {
                        // Each metadata word covers eight slots, so word 2, byte 3 is slot 19.
                        val index = (i shl 3) + j
                        cursor.current = index
                        yield(view.backing.elements[index])
                    }
                    // Shifting right by one byte brings the next slot's metadata into the low byte
                    // that the test above reads.
                    slot = slot shr 8
                }
                if (bitCount != 8) return
            }
        }
    }
}
