/*
 * Pairs an int index with a two-argument Kotlin function, both fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TaggedValue {
   public final int index;
   public final Function2 payload;

   public TaggedValue(int index, Function2 payload) {
      this.index = index;
      this.payload = payload;
   }
}
