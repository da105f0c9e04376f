// Stand-in for kotlin's NoWhenBranchMatchedException under the name the controller throws.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class NoMatchingBranchException extends NoWhenBranchMatchedException {
}
