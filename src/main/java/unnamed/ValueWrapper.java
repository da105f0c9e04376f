/*
 * Wraps one value with value-based equality and hashing. Two wrappers are equal when their values
 * are equal, including when both values are null.
 */
package unnamed;

import java.util.Objects;
import kotlinx.coroutines.channels.ChannelResult;

public final class ValueWrapper {
    public static final ValueWrapperCompanion EMPTY = new ValueWrapperCompanion();

    public final Object value;

    public ValueWrapper(Object value_) {
        this.value = value_;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueWrapper) {
            Object otherValue = ((ValueWrapper) other).value;
            if (Objects.equals(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public final String toString() {
        Object currentValue = this.value;
        // A ChannelResult.Failed value prints as its own text. Any other value prints as
        // Value(...), such as Value(5) or Value(null).
        if (currentValue instanceof ChannelResult.Failed) {
            return ((ChannelResult.Failed) currentValue).toString();
        }
        return "Value(" + currentValue + ')';
    }
}
