/*
 * Serializes a collection as its size followed by each element, all encoded with one shared
 * element serializer at their index. It decodes element by element into a builder through setItem.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class CollectionSerializer extends BaseCollectionSerializer {
  public final KSerializer elementSerializer;

  public CollectionSerializer(KSerializer elementSerializer) {
    this.elementSerializer = elementSerializer;
  }

  /**
   * Subclasses store element at index i in the builder entry being filled during decoding.
   */
  public abstract void setItem(int i, Object entry, Object element);

  @Override
  public void serialize(Encoder encoder, Object collection) {
    int size = collectionSize(collection);
    SerialDescriptor descriptor = descriptor();
    CompositeEncoder composite = encoder.beginCollection(descriptor, size);
    Iterator iterator = collectionIterator(collection);
    // Exactly size elements are pulled from the iterator, so both must describe the same
    // collection.
    for (int i = 0; i < size; i++) {
      composite.encodeSerializableElement(descriptor(), i, (KSerializer) elementSerializer, iterator.next());
    }
    composite.endStructure(descriptor);
  }

  @Override
  public void readElement(CompositeDecoder decoder, int i, Object entry) {
    setItem(i, entry, decoder.decodeSerializableElement(descriptor(), i, (KSerializer) elementSerializer, null));
  }
}
