/*
 * Commands for starting and stopping the core, showing a no-internet state, and managing the
 * offline timer and online flag.
 */
package unnamed;

public enum CoreCommand {
    START_CORE,
    STOP_CORE,
    SHOW_NO_INTERNET,
    START_OFFLINE_TIMER,
    CANCEL_OFFLINE_TIMER,
    MARK_OFFLINE,
    MARK_ONLINE
}
