// Stand-in for TypefaceCompat's static implementation holder.
package unnamed;

public final class TypefaceFactory {
    public static final TypefaceFactoryImpl impl = new TypefaceFactoryImpl();
}
