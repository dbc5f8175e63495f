package app.currency.exchange;

import com.moloco.sdk.a2_2;

import mn.ULong;

import w1.ColorValue;

/**
 * Resources of the exchange info widget: the activated border colour plus
 * fixed text resource ids.
 */
public final class ExchangeInfoCurrencyResources {

    public final long activatedBorderColor;

    public ExchangeInfoCurrencyResources(long activatedBorderColor) {
        this.activatedBorderColor = activatedBorderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExchangeInfoCurrencyResources) {
            long otherColor = ((ExchangeInfoCurrencyResources) obj).activatedBorderColor;
            // Only the colour is compared, because the text resource ids are the same constants in
            // every instance.
            if (ColorValue.valuesEqual(this.activatedBorderColor, otherColor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal colours must give equal hashes, so only the colour's hash and the fixed ids enter.
        // Int overflow wraps silently.
        int stable = ColorValue.STABLE;
        // The text resource ids are fixed, so they enter the hash as constants
        return ((ULong.a(activatedBorderColor) * 31 + 2131886912) * 31 + 2131886914) * 31 + 2131886808;
    }

    @Override
    public final String toString() {
        return a2_2.c("ExchangeInfoCurrencyResources(activatedBorderColor=", ColorValue.describe(activatedBorderColor),
                ", holdingTextResId=2131886912, noticeTextResId=2131886914, minAmountTextResId=2131886808)");
    }
}
