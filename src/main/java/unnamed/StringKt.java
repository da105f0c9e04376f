// The logging facade (Logger2) under the name AppUtils uses.
package unnamed;

public final class StringKt {
    public static void logWarning(String tag, String message, Throwable error) {
        Logger2.logWarning(tag, message, error);
    }
}
