/*
 * Wraps a single report count so kotlinx.serialization can decode it, defaulting to 0 when the
 * field is absent.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkReportCount {
  public static final NetworkReportCountCompanion Companion = new NetworkReportCountCompanion();
  public final long reportCount;

  public NetworkReportCount() {
    this.reportCount = 0L;
  }

  // Deserialization constructor: bit 0 of seen marks whether reportCount was read from the input.
  public NetworkReportCount(int seen, long reportCount) {
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkReportCountSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    // A clear bit 1 means the payload had no reportCount, so the count reads as 0 whatever value
    // was passed in.
    if ((seen & 1) == 0) {
      this.reportCount = 0L;
    } else {
      this.reportCount = reportCount;
    }
  }

  @Override
  public boolean equals(Object other) {
    if ((this == other) != false) {
      return true;
    }
    if (other instanceof NetworkReportCount == false) {
      return false;
    }
    NetworkReportCount networkReportCount = (NetworkReportCount) other;
    return reportCount == networkReportCount.reportCount;
  }

  @Override
  public int hashCode() {
    // Folds the long by XORing the high word into the low word. For example, 5 hashes to 5, and 1L
    // << 32 hashes to 1.
    return (int) (reportCount ^ reportCount >>> 32);
  }

  public String toString() {
    return "NetworkReportCount(reportCount=" + reportCount + ')';
  }
}
