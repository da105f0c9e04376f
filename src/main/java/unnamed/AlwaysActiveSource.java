/*
 * Source that always reports itself as active and never as empty, and returns itself from self().
 */
package unnamed;

public final class AlwaysActiveSource extends ErrorBase implements ActiveSource {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final AlwaysActiveSource self() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
