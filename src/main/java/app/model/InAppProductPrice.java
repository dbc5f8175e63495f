/*
 * Holds an in-app product price as formatted text, a currency code and an amount in micros.
 * Equality and hashing use all three values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class InAppProductPrice {

    public final String currencyCode;

    public final long amountMicros;

    public final String formattedPrice;


    /**
     * Both strings must be non-null. amountMicros is not range-checked, so zero or negative values
     * are stored as given.
     */
    public InAppProductPrice(String formattedPrice, String currencyCode, long amountMicros) {
        Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.amountMicros = amountMicros;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppProductPrice)) {
            return false;
        }
        InAppProductPrice inAppProductPrice = (InAppProductPrice) obj;
        return amountMicros == inAppProductPrice.amountMicros && Intrinsics.areEqual(formattedPrice, inAppProductPrice.formattedPrice) && Intrinsics.areEqual(currencyCode, inAppProductPrice.currencyCode);
    }

    public int hashCode() {
        int result = ((int) (amountMicros ^ (amountMicros >>> 32))) * 31;
        result = (result + formattedPrice.hashCode()) * 31;
        return result + currencyCode.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SolroroInAppProductPrice(amountMicros=");
        sb.append(amountMicros);
        sb.append(", formattedPrice=");
        sb.append(formattedPrice);
        sb.append(", currencyCode=");
        sb.append(currencyCode);
        sb.append(")");
        return sb.toString();
    }

    /** The default price: "" and "" with 0 micros. */
    public InAppProductPrice() {
        // Mask 7 sets bits 1, 2 and 4. The 0L argument is therefore replaced by 0, and both
        // strings become "".
        this(0L, 7);
    }

    // Bit 1 defaults amountMicros, bits 2 and 4 set the price and currency strings to "".
    public InAppProductPrice(long amountMicros, int mask) {
        // The mask is the only source of the two strings. If bit 2 or bit 4 is clear, null reaches
        // the main constructor, whose null check then throws.
        this((mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 1) != 0 ? 0L : amountMicros);
    }
}
