// Stand-in for the throw helper FeatureRegistrationCall calls: illegalArgument throws IllegalArgumentException.
package unnamed;

public class Checks {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
