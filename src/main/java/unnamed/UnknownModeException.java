// Stand-in for kotlin's NoWhenBranchMatchedException under the name the mode switch throws.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class UnknownModeException extends NoWhenBranchMatchedException {
}
