// Stand-in for kotlinx.serialization's internal MapLikeSerializer: the members that MapSerializer uses.
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Every collection and builder argument is typed Object, so each implementation casts to its own
 * concrete types.
 */
public abstract class CollectionCodec {
    public abstract SerialDescriptor getSchema();

    public abstract void serialize(Encoder out, Object obj);

    public abstract Object newMutable();

    public abstract Object immutableOf(Object obj);

    public abstract Object toMutable(Object obj);

    public abstract int fieldCount(Object builder);

    /**
     * entryIterator and size take a finished collection while fieldCount takes a builder, so the
     * two kinds of argument must not be swapped.
     */
    public abstract Iterator entryIterator(Object obj);

    public abstract int size(Object collection);

    public abstract void readInto(CompositeDecoder reader, int index, Object builder);
}
