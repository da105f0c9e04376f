// The app's record of the running tunnel's local SOCKS endpoint: port, user and password (-1/null when down).
package unnamed;

public final class SessionRegistry {
    /**
     * Volatile, so a port written on one thread is seen by readers on others; -1 means down.
     */
    public static volatile int currentPort = -1;
    public static volatile String currentKey;
    public static volatile String currentValue;
}
