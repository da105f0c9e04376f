// Stand-in for the function reference that the WebView composable remembers as its default factory.
package unnamed;

/**
 * Declares no members, so any object can be passed where it is expected.
 */
public interface CallableRef {
}
