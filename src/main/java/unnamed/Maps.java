// Stand-in for CreationExtras.Empty under the name Maps.EMPTY: the empty extras that LinkedMapCopy starts from.
package unnamed;

public final class Maps {
    /**
     * One shared instance, created with an empty entries map when the class loads.
     */
    public static final MapBase EMPTY = new MapBase();
}
