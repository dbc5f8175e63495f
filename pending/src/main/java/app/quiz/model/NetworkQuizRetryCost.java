package app.quiz.model;

import network.model.RalveNo;

import org.jetbrains.annotations.NotNull;

import text.StringBuilderHelper;

/**
 * Retry price of a quiz. Missing fields default to Free, Solroro, 0 and false.
 */
@kotlinx.serialization.Serializable
public final class NetworkQuizRetryCost {
  @NotNull
  public static final NetworkQuizRetryCostCompanion Companion = new NetworkQuizRetryCostCompanion();
  public final NetworkQuizCostType costType;
  public final RalveNo ralveNo;
  public final long amount;
  public final boolean hasAdPass;

  // Each bit of seenMask marks a field that was present in the decoded input.
  public NetworkQuizRetryCost(int seenMask, NetworkQuizCostType costType, RalveNo ralveNo, long amount, boolean hasAdPass) {
    this.costType = (seenMask & 1) == 0 ? NetworkQuizCostType.Free : costType;
    if ((seenMask & 2) == 0) {
      this.ralveNo = RalveNo.Solroro;
    } else {
      this.ralveNo = ralveNo;
    }
    if ((seenMask & 4) == 0) {
      this.amount = 0L;
    } else {
      this.amount = amount;
    }
    if ((seenMask & 8) == 0) {
      this.hasAdPass = false;
    } else {
      this.hasAdPass = hasAdPass;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NetworkQuizRetryCost)) {
      return false;
    }
    NetworkQuizRetryCost retryCost = (NetworkQuizRetryCost) obj;
    // costType and ralveNo are compared with ==, so they match only when they are the same
    // instance.
    return this.costType == retryCost.costType && this.ralveNo == retryCost.ralveNo && this.amount == retryCost.amount && this.hasAdPass == retryCost.hasAdPass;
  }

  @Override
  public final int hashCode() {
    // hashCode throws NullPointerException if costType or ralveNo was passed as null with its
    // bit set.
    int hashCode = this.costType.hashCode() * 31;
    // Expands to ((costType*31 + ralveNo)*31 + amount)*31 + hasAdPass, the same field order
    // that equals uses.
    return Boolean.hashCode(this.hasAdPass) + (Long.hashCode(this.amount) + (this.ralveNo.hashCode() + hashCode) * 31) * 31;
  }

  @NotNull
  @Override
  public final String toString() {
    return StringBuilderHelper.appendAndBuild(new StringBuilder("NetworkQuizRetryCost(costType=").append(this.costType).append(", ralveNo=").append(this.ralveNo)
        .append(", amount=").append(this.amount).append(", hasAdPass="), this.hasAdPass, ")");
  }

  /**
   * Produces the same defaults as a seenMask of 0.
   */
  public NetworkQuizRetryCost() {
    NetworkQuizCostType costType = NetworkQuizCostType.Free;
    RalveNo ralveNo = RalveNo.Solroro;
    this.costType = costType;
    this.ralveNo = ralveNo;
    this.amount = 0L;
    this.hasAdPass = false;
  }
}
