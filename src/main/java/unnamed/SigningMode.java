/*
 * Three signing modes; declaration order gives ordinals 0 to 2.
 */
package unnamed;

public enum SigningMode {
    DEFAULT,
    SIGNED,
    FIXED;

    SigningMode() {
    }
}
