// Stand-in for WindowInsetsCompat as BaseSessionHandler reads it (its impl is private in androidx.core).
package unnamed;

public final class InsetsHolder {
    public final InsetsImpl impl;

    /**
     * Holds one impl given at construction; the field is final and cannot be swapped afterwards.
     */
    public InsetsHolder(InsetsImpl impl) {
        this.impl = impl;
    }
}
