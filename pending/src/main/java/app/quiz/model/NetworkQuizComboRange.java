/*
 * Immutable kotlinx-serializable holder of three longs: end, score and start. The constructor
 * takes a presence mask and sets any field whose bit is clear to 0. equals, hashCode and toString
 * all cover the same three fields in the order end, score, start.
 */
package app.quiz.model;

import org.jetbrains.annotations.NotNull;

import util.StringBuilderUtils;

@kotlinx.serialization.Serializable
public final class NetworkQuizComboRange {
  @NotNull
  public static final NetworkQuizComboRangeCompanion Companion = new NetworkQuizComboRangeCompanion();
  public final long end;
  public final long score;
  public final long start;

  // Each bit of seenMask marks a field that was present in the decoded input.
  public NetworkQuizComboRange(int seenMask, long end, long score, long start) {
    // Bit 1 is end, bit 2 is score and bit 4 is start, so mask 5 (binary 101) keeps end and start
    // and zeroes score.
    if ((seenMask & 1) == 0) {
      this.end = 0L;
    } else {
      this.end = end;
    }
    if ((seenMask & 2) == 0) {
      this.score = 0L;
    } else {
      this.score = score;
    }
    if ((seenMask & 4) == 0) {
      this.start = 0L;
    } else {
      this.start = start;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NetworkQuizComboRange)) {
      return false;
    }
    NetworkQuizComboRange comboRange = (NetworkQuizComboRange) obj;
    return this.end == comboRange.end && this.score == comboRange.score && this.start == comboRange.start;
  }

  @Override
  public final int hashCode() {
    // Equal ranges hash alike because the same three fields that equals compares feed this mix
    // with multiplier 31.
    return (Long.hashCode(this.end) * 31 + Long.hashCode(this.score)) * 31 + Long.hashCode(this.start);
  }

  @NotNull
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("NetworkQuizComboRange(end=").append(this.end).append(", score=").append(this.score)
        .append(", start=");
    return StringBuilderUtils.appendAndBuild(this.start, ")", builder);
  }
}
