// Stand-in for kotlinx.serialization's internal PrimitiveArrayBuilder: the members that the array serializers use.
package unnamed;

public abstract class ArrayBuilder {
    public int position;

    public abstract void ensureCapacity(int requiredCapacity);

    public static void ensureRoom(ArrayBuilder builder) {
        // Requests one slot past position: for example, position 4 asks for capacity 5, room for
        // one more element.
        builder.ensureCapacity(builder.position + 1);
    }
}
