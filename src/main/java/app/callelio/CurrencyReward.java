/*
 * RewardState variant that wraps one CurrencyAmount. Equality, hash and text all come from that
 * amount alone, so two rewards with equal amounts can be swapped for each other.
 */
package app.callelio;

import app.model.CurrencyAmount;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyReward implements RewardState {

    public final CurrencyAmount currencyAmount;

    public CurrencyReward(CurrencyAmount currencyAmount) {
        this.currencyAmount = currencyAmount;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrencyReward)) return false;
        CurrencyReward other = (CurrencyReward) o;
        if (!Intrinsics.areEqual(currencyAmount, other.currencyAmount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the amount's hash with no 31 mixing, which matches equals comparing
        // only that field.
        return currencyAmount.hashCode();
    }

    @Override
    public final String toString() {
        return "Currency(currencyAmount=" + currencyAmount + ")";
    }
};
