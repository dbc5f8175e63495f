/*
 * Immutable PrizeState variant that holds an amount, a ProportionInfo currency and a limit
 * instant. equals compares the three fields in order and stops at the first difference. hashCode
 * folds the same three fields with the 31 multiplier, so equal objects hash alike. toString prints
 * the prefix Currency(, which CurrencyReward also uses.
 */
package app.callelio;

import kotlinx.datetime.Instant;
import app.model.ProportionInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyLimit implements PrizeState {

    /**
     * Raw long amount with no range check, so zero and negative values are stored as given.
     */
    public final long amount;

    public final ProportionInfo currency;

    public final Instant limitDateTime;

    public CurrencyLimit(long amount, ProportionInfo currency, Instant limitDateTime) {
        // Validate currency and limitDateTime parameters are not null
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(limitDateTime, "limitDateTime");
        this.amount = amount;
        this.currency = currency;
        this.limitDateTime = limitDateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrencyLimit)) return false;
        CurrencyLimit other = (CurrencyLimit) o;

        // amount 비교
        long thisAmount = amount;

        long otherAmount = other.amount;
        // The primitive comparison runs first, so a differing amount returns false without
        // comparing currency or limitDateTime.
        if (thisAmount != otherAmount) return false;

        // currency 비교
        ProportionInfo thisCurrency = currency;

        ProportionInfo otherCurrency = other.currency;
        if (!Intrinsics.areEqual(thisCurrency, otherCurrency)) return false;

        // limitDateTime 비교
        Instant thisLimitDateTime = limitDateTime;

        Instant otherLimitDateTime = other.limitDateTime;
        if (!Intrinsics.areEqual(thisLimitDateTime, otherLimitDateTime)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // amount의 hashCode 계산
        result = (int) (amount ^ (amount >>> 32));

        // currency의 hashCode 계산
        ProportionInfo currencyValue = currency;
        // currency is non-null because the constructor checks it, so its hashCode is called
        // directly. For example, amount 5 gives 31*5 plus the currency hash before the instant is
        // added.
        result = 31 * result + currencyValue.hashCode();

        // limitDateTime의 hashCode 계산
        Instant limitDateTimeValue = limitDateTime;
        result = 31 * result + limitDateTimeValue.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "Currency(amount=" + amount +
            ", currency=" + currency +
            ", limitDateTime=" + limitDateTime +
            ")";
    }
};
