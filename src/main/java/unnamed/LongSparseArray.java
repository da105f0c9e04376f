/*
 * The same in-place compaction is written out in put (only when the arrays are full), size, keyAt
 * and valueAt, and toString reaches it through size. Capacity is computed the same way at
 * construction and on growth: a byte count is rounded up to a 2^bits - 12 size and divided by 8.
 * get and remove never compact. clear empties the live range without shrinking either array.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.internal.RuntimeHelpersKt;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

/**
 * Maps long keys to objects through parallel arrays kept sorted by key and searched by binary
 * search. Removal marks a slot with TOMBSTONE and sets garbage. Compaction waits until a later
 * call needs it.
 */
public final class LongSparseArray implements Cloneable {

  public LongSparseArray() {
    this(10);
  }

  public LongSparseArray(int initialCapacity) {
    // Zero capacity shares the library's empty arrays instead of allocating. The first put then
    // grows them to 2 slots, because 8 bytes round to 20.
    if (initialCapacity == 0) {
      this.keys = ContainerHelpersKt.EMPTY_LONGS;
      this.values = ContainerHelpersKt.EMPTY_OBJECTS;
    } else {
      // Capacity is sized at 8 bytes per slot, rounded up to 2^bits - 12, then divided back. For
      // example, 10 slots give 80 bytes, which round to 116, which gives 14 slots.
      int sz = initialCapacity * 8;

      // Round the byte size up to the next ideal allocation size.
      for (int bits = 4; bits < 32; bits++) {
        int ideal = (1 << bits) - 12;
        if (sz <= ideal) {
          sz = ideal;
          break;
        }
      }
      // Division truncates, and every rounded size is 4 more than a multiple of 8, so 116 / 8
      // gives 14 slots.
      int arraySize = sz / 8;

      this.keys = new long[arraySize];
      this.values = new Object[arraySize];
    }
  }

  /** Inserts a key-value pair into this array. */
  public void put(long key, Object value) {
    Object delete = Sentinels.TOMBSTONE;

    int index = ContainerHelpersKt.binarySearch(keys, size, key);
    if (index >= 0) {
      // An existing key simply gets the new value. This also revives a tombstoned slot whose key
      // is still in place.
      values[index] = value;
      return;
    }
    // This is the insertion point that keeps keys sorted.
    int i = ~index;

    // A deleted slot at the insertion point is reused in place. Keys stay sorted because the new
    // key belongs exactly there.
    if (i < size && values[i] == delete) {
      keys[i] = key;
      values[i] = value;
      return;
    }

    // Compaction runs only when the arrays are full, since it may free room and avoid growing
    // them. Entries move, so the insertion point is recomputed afterward.
    if (garbage && size >= keys.length) {

      // Inlined gc
      int n = 0;
      long[] keys = this.keys;
      Object[] values = this.values;
      // These locals shadow the fields only inside this block; the new count is written back to
      // this.size at the end.
      int size = this.size;

      // For example, values [a, TOMBSTONE, b] compact to [a, b] with size 2, and b's key moves
      // from slot 2 to slot 1.
      for (int o = 0; o < size; o++) {
        Object val = values[o];

        if (val != delete) {
          if (o != n) {
            keys[n] = keys[o];
            values[n] = val;
            values[o] = null;
          }

          n++;
        }
      }

      garbage = false;
      this.size = n;

      // Search again because indices may have changed.
      i = ~ContainerHelpersKt.binarySearch(this.keys, n, key);
    }

    if (size >= keys.length) {
      // The arrays grow to hold at least one more entry, using the same rounding. For example,
      // size 14 gives 120 bytes, which round to 244, which gives 30 slots.
      int n = (size + 1) * 8;

      // Round the byte size up to the next ideal allocation size.
      for (int bits = 4; bits < 32; bits++) {
        int ideal = (1 << bits) - 12;
        if (n <= ideal) {
          n = ideal;
          break;
        }
      }

      // The copies keep existing entries in place, and the new slots hold 0 keys and null values
      // until they are filled.
      keys = Arrays.copyOf(keys, n / 8);
      values = Arrays.copyOf(values, n / 8);
    }

    // Entries from i onward shift one slot right to open position i. The shift is skipped when
    // appending at the end.
    if (size - i != 0) {
      // copyInto moves the range from i up to size so that it starts at i + 1, coping with the
      // overlap. With size 3 and i 1, slots 1 and 2 move to 2 and 3.
      ArraysKt.copyInto(keys, keys, i + 1, i, size);
      ArraysKt.copyInto(values, values, i + 1, i, size);
    }

    keys[i] = key;
    values[i] = value;
    size++;
  }

  /** Gets the Object mapped from the specified key, or null if no such mapping has been made. */
  public Object get(long key) {
    int i = ContainerHelpersKt.binarySearch(keys, size, key);
    // A tombstoned slot still keeps its key, so a found index must be checked against TOMBSTONE.
    if (i >= 0 && values[i] != Sentinels.TOMBSTONE) {
      return values[i];
    }
    // An absent key, a removed key and a key mapped to null all give null, so null alone cannot
    // tell them apart.
    return null;
  }

  /** Removes the mapping from the specified key, if there was any. */
  public void remove(long key) {
    Object delete = Sentinels.TOMBSTONE;
    int i = ContainerHelpersKt.binarySearch(keys, size, key);
    if (i >= 0) {
      // Removing an absent or already removed key changes nothing and leaves garbage as it was.
      if (values[i] != delete) {
        // The key stays in place, so the keys remain sorted and binary search still lands on this
        // slot.
        values[i] = delete;
        garbage = true;
      }
    }
  }

  /** Returns the number of key-value mappings that this array currently stores. */
  public int size() {
    // Live entries slide left in order. Vacated value slots are nulled so they hold no stale
    // references.
    if (garbage) {
      int n = 0;
      long[] keys = this.keys;
      Object[] values = this.values;
      Object delete = Sentinels.TOMBSTONE;

      for (int o = 0; o < size; o++) {
        Object val = values[o];

        if (val != delete) {
          if (o != n) {
            keys[n] = keys[o];
            values[n] = val;
            values[o] = null;
          }

          n++;
        }
      }

      garbage = false;
      size = n;
    }

    return size;
  }

  /** Removes all key-value mappings from this array. */
  public void clear() {
    // Only values are nulled. Keys beyond size are left in place and never read.
    int n = size;
    Object[] values = this.values;
    for (int i = 0; i < n; i++) {
      values[i] = null;
    }

    // garbage is reset too, since no tombstones remain within the new size of 0.
    size = 0;
    garbage = false;
  }

  /**
   * Returns the key from the {@code index}th key-value mapping that this array stores.
   *
   * <p>An {@code index} outside of the range {@code 0...size() - 1} is reported as a failure.
   */
  public long keyAt(int index) {
    if (index >= 0 && index < size) {
      // Compaction runs first so that index counts live entries only. With [a, TOMBSTONE, b],
      // index 1 becomes b's key.
      if (garbage) {
        int n = 0;
        long[] keys = this.keys;
        Object[] values = this.values;
        Object delete = Sentinels.TOMBSTONE;

        for (int o = 0; o < size; o++) {
          Object val = values[o];

          if (val != delete) {
            if (o != n) {
              keys[n] = keys[o];
              values[n] = val;
              values[o] = null;
            }

            n++;
          }
        }

        garbage = false;
        size = n;
      }

      return keys[index];
    }
    RuntimeHelpersKt.throwIllegalArgumentException(
        "Expected index to be within 0..size()-1, but was " + index);
    return 0L;
  }

  /**
   * Returns the value from the {@code index}th key-value mapping that this array stores.
   *
   * <p>An {@code index} outside of the range {@code 0...size() - 1} is reported as a failure.
   */
  public Object valueAt(int index) {
    if (index >= 0 && index < size) {
      // This is the same compaction as in keyAt, so keyAt(i) and valueAt(i) name the same entry.
      if (garbage) {
        int n = 0;
        long[] keys = this.keys;
        Object[] values = this.values;
        Object delete = Sentinels.TOMBSTONE;

        for (int o = 0; o < size; o++) {
          Object val = values[o];

          if (val != delete) {
            if (o != n) {
              keys[n] = keys[o];
              values[n] = val;
              values[o] = null;
            }

            n++;
          }
        }

        garbage = false;
        size = n;
      }

      return values[index];
    }
    RuntimeHelpersKt.throwIllegalArgumentException(
        "Expected index to be within 0..size()-1, but was " + index);
    return null;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // super.clone copies size and garbage as they are, so the clone keeps any tombstones too.
    LongSparseArray clone = (LongSparseArray) super.clone();
    // Both arrays are copied so the two maps change independently, but the stored value objects
    // are shared.
    clone.keys = keys.clone();
    clone.values = values.clone();
    return clone;
  }

  @Override
  public String toString() {
    // size() compacts first, so the loop below sees only live entries.
    if (size() <= 0) {
      return "{}";
    }

    StringBuilder buffer = new StringBuilder(size * 28);
    buffer.append('{');

    for (int i = 0; i < size; i++) {
      if (i > 0) {
        buffer.append(", ");
      }

      // keyAt and valueAt do not compact again here, because size() already cleared garbage.
      buffer.append(keyAt(i));
      buffer.append('=');
      Object value = valueAt(i);
      // A map stored inside itself prints as "(this Map)" instead of recursing into its own
      // toString.
      if (value != this) {
        buffer.append(value);
      } else {
        buffer.append("(this Map)");
      }
    }

    buffer.append('}');
    return buffer.toString();
  }

  /**
   * Set by remove when it writes a tombstone, and cleared by every compaction and by clear.
   */
  public boolean garbage;
  public int size;
  /**
   * Ascending over the first size entries, which is what the binary search relies on.
   */
  public long[] keys;
  /**
   * Parallel to keys: values[i] belongs to keys[i], and TOMBSTONE marks a removed entry.
   */
  public Object[] values;
}
