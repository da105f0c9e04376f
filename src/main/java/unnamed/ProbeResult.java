// The app's probe result: the server answered, answered too slowly, or not at all.
package unnamed;

public enum ProbeResult {
    OK,
    SLOW,
    DEAD
}
