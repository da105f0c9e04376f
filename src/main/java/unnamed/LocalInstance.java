// Stand-in for the unidentified class ConfigProvider.createInstance builds while its feature is off.
package unnamed;

public final class LocalInstance {
    /**
     * Fixed at construction; the class keeps no other state.
     */
    public final int kind;

    public LocalInstance(int kind) {
        this.kind = kind;
    }
}
