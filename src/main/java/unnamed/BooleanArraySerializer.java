/*
 * Serializes boolean arrays one element at a time through kotlinx.serialization's composite
 * encoder and decoder. writeContent encodes the first size booleans, each at its own index. For
 * decoding, toBuilder wraps an existing array in a BooleanArrayBuilder whose position marks the
 * filled end, and readElement appends each decoded value at that position. empty supplies the
 * zero-length starting array. INSTANCE is the shared serializer built on BooleanSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanArraySerializer extends PrimitiveArrayCoder {
   public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

   public BooleanArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public int collectionSize(Object collection) {
      boolean[] a = (boolean[])collection;
      a.getClass();
      return a.length;
   }

   @Override
   public void readElement(CompositeDecoder decoder, int index, Object builder) {
      BooleanArrayBuilder a = (BooleanArrayBuilder)builder;
      a.getClass();
      boolean element = decoder.decodeBooleanElement(this.descriptor, index);
      // ensureRoom runs before the write, so buffer[position] is in range when the value is stored
      // and position advances.
      ArrayBuilder.ensureRoom(a);
      a.buffer[a.position++] = element;
   }

   @Override
   public Object toBuilder(Object array) {
      boolean[] a = (boolean[])array;
      a.getClass();
      BooleanArrayBuilder arrayBuilder = new BooleanArrayBuilder();
      arrayBuilder.buffer = a;
      arrayBuilder.position = a.length;
      // 10 is a minimum capacity: a 3-element array gets a 10-slot buffer with position still 3.
      arrayBuilder.ensureCapacity(10);
      return arrayBuilder;
   }

   @Override
   public Object empty() {
      return new boolean[0];
   }

   @Override
   public void writeContent(CompositeEncoder encoder, Object collection, int size) {
      boolean[] a = (boolean[])collection;
      encoder.getClass();
      a.getClass();

      for(int i = 0; i < size; ++i) {
         boolean element = a[i];
         SerialDescriptor descriptor = this.descriptor;
         descriptor.getClass();
         encoder.encodeBooleanElement(descriptor, i, element);
      }

   }
}
