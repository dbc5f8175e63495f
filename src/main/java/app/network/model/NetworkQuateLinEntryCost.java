package app.network.model;

import app.serialization2.WithSerializer;

import network.model.RalveNo;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkQuateLinEntryCost {
  @NotNull
  public static final QuateLinEntrySerializers Companion = new QuateLinEntrySerializers();
  public final long amount;
  public final EntryCostType costType;
  public final RalveNo ralveNo;
  public final boolean hasAdPass;

  /**
   * These defaults equal the mask constructor with no bits set: amount 0, Free, Solroro, and no ad
   * pass.
   */
  public NetworkQuateLinEntryCost() {
    EntryCostType freeType = EntryCostType.Free;
    RalveNo solroro = RalveNo.Solroro;
    this.amount = 0L;
    this.costType = freeType;
    this.ralveNo = solroro;
    this.hasAdPass = false;
  }

  // Each set bit in mask marks a field that was present in the serialized form.
  public NetworkQuateLinEntryCost(int mask, long amount, EntryCostType costType, RalveNo ralveNo, boolean hasAdPass) {
    // Mask bits 1, 2, 4 and 8 map to amount, costType, ralveNo and hasAdPass, in that order. A
    // clear bit restores the same default as the no-arg constructor.
    if ((mask & 1) == 0) {
      this.amount = 0L;
    } else {
      this.amount = amount;
    }

    if ((mask & 2) == 0) {
      this.costType = EntryCostType.Free;
    } else {
      // When bit 2 is set, costType is taken as given. hashCode dereferences it, as it does
      // ralveNo, so both must be non-null.
      this.costType = costType;
    }

    if ((mask & 4) == 0) {
      this.ralveNo = RalveNo.Solroro;
    } else {
      this.ralveNo = ralveNo;
    }

    if ((mask & 8) == 0) {
      this.hasAdPass = false;
    } else {
      this.hasAdPass = hasAdPass;
    }

  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NetworkQuateLinEntryCost)) {
      return false;
    } else {
      NetworkQuateLinEntryCost cost = (NetworkQuateLinEntryCost)other;
      if (this.amount != cost.amount) {
        return false;
      } else if (this.costType != cost.costType) {
        return false;
      } else if (this.ralveNo != cost.ralveNo) {
        return false;
      } else {
        return this.hasAdPass == cost.hasAdPass;
      }
    }
  }

  @Override
  public final int hashCode() {
    long amount = this.amount;
    // This is the usual 31-multiplier chain: ((amountHash*31 + costType)*31 + ralveNo)*31 +
    // flag. Keep the field order in step with equals.
    int hash = (this.costType.hashCode() + (int)(amount ^ amount >>> 32) * 31) * 31;
    return (this.ralveNo.hashCode() + hash) * 31 + (this.hasAdPass ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    long amount = this.amount;
    EntryCostType type = this.costType;
    RalveNo currency = this.ralveNo;
    boolean adPass = this.hasAdPass;
    String text = "NetworkQuateLinEntryCost(amount=" + amount + ", costType=" + type + ", ralveNo=" + currency + ", hasAdPass=" + adPass + ")";
    return text;
  }
}
