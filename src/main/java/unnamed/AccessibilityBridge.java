// Stand-in for Compose's internal AndroidComposeViewAccessibilityDelegateCompat: what its semanticsChangeChecker (SwitchRunnable case 1) uses.
package unnamed;

/**
 * Both fields are public and mutable, and keeping checkingForSemanticsChanges consistent with the
 * check is left to its users.
 */
public abstract class AccessibilityBridge {
    public ComposeHostView view;
    public boolean checkingForSemanticsChanges;

    public abstract void checkForSemanticsChanges();
}
