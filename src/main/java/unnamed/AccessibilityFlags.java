package unnamed;

public abstract class AccessibilityFlags {
    public static final SemanticsKey testTagsFlag = new SemanticsKey("TestTagsAsResourceId", false, MergePolicies.TEST_TAGS_POLICY);
    public static final SemanticsKey accessibilityClassNameFlag = new SemanticsKey("AccessibilityClassName", true, MergePolicies.CLASS_NAME_POLICY);
}
