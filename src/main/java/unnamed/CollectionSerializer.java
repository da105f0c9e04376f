package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer extends BaseCollectionSerializer {
  public final Node2 elementSerializer;

  public CollectionSerializer(Node2 elementSerializer) {
    this.elementSerializer = elementSerializer;
  }

  public abstract void setItem(int i, Object entry, Object element);

  @Override
  public void serialize(StructureEncoder encoder, Object collection) {
    // The size is taken before iterating, so the iterator must yield at least that many elements.
    int size = collectionSize(collection);
    Descriptor descriptor = descriptor();
    StructureEncoder composite = encoder.beginCollection(descriptor);
    Iterator iterator = collectionIterator(collection);
    for (int i = 0; i < size; i++) {
      composite.encodeElement(descriptor(), i, (Node2) elementSerializer, iterator.next());
    }
    composite.endStructure(descriptor);
  }

  @Override
  public void readElement(StructureDecoder decoder, int i, Object entry) {
    // No previous value is passed, so each element is decoded fresh.
    setItem(i, entry, decoder.decodeElement(descriptor(), i, (Node2) elementSerializer, null));
  }
}
