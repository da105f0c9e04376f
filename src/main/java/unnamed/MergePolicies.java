// Stand-in for the merge-policy lambdas of Compose ui's SemanticsPropertiesAndroid keys: the parent's value wins.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Both policies return the first (parent) argument and ignore the second, so merging "a" with "b"
 * yields "a".
 */
public final class MergePolicies {
    public static final Function2 TEST_TAGS_POLICY = (parentValue, childValue) -> parentValue;
    public static final Function2 CLASS_NAME_POLICY = (parentValue, childValue) -> parentValue;
}
