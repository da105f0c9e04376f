// Stand-in for kotlinx.serialization's internal AbstractCollectionSerializer: the members that CollectionSerializer uses.
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class BaseCollectionSerializer {
    public abstract SerialDescriptor descriptor();

    /**
     * Both size and iteration receive the collection as Object, so each implementation casts it to
     * its own concrete type.
     */
    public abstract int collectionSize(Object collection);

    public abstract Iterator collectionIterator(Object collection);

    public abstract void serialize(Encoder encoder, Object collection);

    /**
     * readElement decodes the element at index i and adds it into entry, the builder being filled.
     */
    public abstract void readElement(CompositeDecoder decoder, int i, Object entry);
}
