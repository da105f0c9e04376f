// Stand-in for the logging facade under the name Logger (names.md: Logger2 is the fullest form): delegates to Logger2.
package unnamed;

public final class Logger {
    public static void warn(String tag, String message, Throwable error) {
        Logger2.warn(tag, message, error);
    }

    public static void info(String tag, String message) {
        Logger2.info(tag, message);
    }
}
