package unnamed;

public final class TaggedValue {
   public final int index;
   public final SuspendFunction2 payload;

   public TaggedValue(int index, SuspendFunction2 payload) {
      this.index = index;
      this.payload = payload;
   }
}
