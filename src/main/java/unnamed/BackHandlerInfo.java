/*
 * Value object pairing an owner with a long key, where equality and hashing use both fields, so
 * instances can serve as map or set keys.
 */
package unnamed;

public final class BackHandlerInfo extends Checks {

    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        super(23);
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Equal only when the owners are equal by equals and the keys match; a null owner
            // throws here and in hashCode.
            return other instanceof BackHandlerInfo && this.owner.equals(((BackHandlerInfo)other).owner) && this.compositeKey == ((BackHandlerInfo)other).compositeKey;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int ownerHash = this.owner.hashCode();
        // Example: key 5 with owner hash 2 gives 5 + 2 * 31 = 67.
        return Long.valueOf(this.compositeKey).hashCode() + ownerHash * 0x1F;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
