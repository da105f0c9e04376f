/*
 * Passes its two booleans and int unchanged to BaseFlags.
 */
package unnamed;

public final class FlagsConfig extends BaseFlags {
   public FlagsConfig(boolean httpAllowed, boolean inputAllowed, int v) {
      super(httpAllowed, inputAllowed, v);
   }
}
