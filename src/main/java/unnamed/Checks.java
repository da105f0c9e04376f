// Stand-in for the merged library base class named Checks: the kind constructor that
// IntConstantCache and BackHandlerInfo use, and the check helpers (Compose's
// throwIllegalStateException, OkHttp's requireNotNull, Play services' illegalArgument): each throws.
package unnamed;

public abstract class Checks {
    public final int kind;

    /** androidx.webkit's ProxyController instance as SwitchRunnable case 13 reads it. */
    public static final ProxyControllerHolder proxyHolder = new ProxyControllerHolder();

    /**
     * kind is stored for subclasses; nothing here reads it.
     */
    public Checks(int kind) {
        this.kind = kind;
    }

    /**
     * fail, reportIllegalState and illegalState behave identically: each throws
     * IllegalStateException with the message and never returns normally.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The only helper here that throws IllegalArgumentException rather than IllegalStateException.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's Intrinsics.checkNotNull: NullPointerException for null. */
    public static void checkNotNull(Object value) {
        // Non-null values pass silently, and the thrown exception carries no message.
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** An exhaustive when/switch fell through: Kotlin's NoWhenBranchMatchedException. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
