// The logging facade (Logger) under the name AppUtils uses.
package unnamed;

public final class StringKt {
    public static void logWarning(String tag, String message, Throwable error) {
        Logger.logWarning(tag, message, error);
    }
}
