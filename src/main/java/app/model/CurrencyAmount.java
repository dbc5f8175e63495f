/*
 * Immutable pairing of a ProportionInfo named ralveNo with a long amount; two values are equal
 * when both parts match, and the hash builds on ralveNo's own hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyAmount {
    public final ProportionInfo ralveNo;
    public final long amount;

    /**
     * ralveNo must be non-null because hashCode dereferences it.
     */
    public CurrencyAmount(ProportionInfo ralveNo, long amount) {
        Intrinsics.checkNotNullParameter(ralveNo, "ralveNo");
        this.ralveNo = ralveNo;
        this.amount = amount;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CurrencyAmount)) return false;
        CurrencyAmount currencyAmount = (CurrencyAmount)object;
        // ralveNo is compared with Kotlin's null-aware areEqual, then the amount by exact value.
        if (!Intrinsics.areEqual(this.ralveNo, currencyAmount.ralveNo)) return false;
        if (this.amount == currencyAmount.amount) return true;
        return false;
    }

    public int hashCode() {
        // The long is folded as high ^ low 32 bits. For amount 5 the result is
        // ralveNo.hashCode() * 31 + 5.
        return this.ralveNo.hashCode() * 31 + (int)(this.amount ^ this.amount >>> 32);
    }

    public String toString() {
        // Produces text such as "CurrencyAmount(ralveNo=" followed by ralveNo's text, then ",
        // amount=5)".
        return new StringBuilder().append("CurrencyAmount(ralveNo=").append(this.ralveNo).append(", amount=").append(this.amount).append(")").toString();
    }
}
