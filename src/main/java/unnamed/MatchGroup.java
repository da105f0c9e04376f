/*
 * Immutable pair of a matched text and its index range, with equality, hashing and toString based
 * on both.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
  public final String value;
  public final IntRange range;

  public MatchGroup(String value, IntRange range) {
    this.value = value;
    this.range = range;
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once; otherwise both value and range must be equal.
    if (this != o) {
      if (o instanceof MatchGroup) {
        MatchGroup other = (MatchGroup) o;
        if (value.equals(other.value) && range.equals(other.range)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hash is 31 times the value's hash plus the range's hash, consistent with equals.
    int result = value.hashCode() * 31;
    return range.hashCode() + result;
  }

  @Override
  public String toString() {
    return "MatchGroup(value=" + value + ", range=" + range + ")";
  }
}
