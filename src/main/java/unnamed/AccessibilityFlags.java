/*
 * Declares two Compose semantics property keys, one for test tags as resource ids and one for an
 * accessibility class name, each with its own merge policy from MergePolicies.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class AccessibilityFlags {
    public static final SemanticsPropertyKey testTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId", false, MergePolicies.TEST_TAGS_POLICY, null);
    public static final SemanticsPropertyKey accessibilityClassName = new SemanticsPropertyKey("AccessibilityClassName", true, MergePolicies.CLASS_NAME_POLICY, null);
}
