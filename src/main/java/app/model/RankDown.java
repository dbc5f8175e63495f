/*
 * An Action that carries the size of a rank drop as a string. It is compared and hashed by that
 * string alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class RankDown implements Action {

    /**
     * Kept as a String and never parsed here. It is non-null because the constructor checks it.
     */
    public final String amount;


    public RankDown(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.amount = amount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankDown)) {
            return false;
        }
        return Intrinsics.areEqual(amount, ((RankDown) obj).amount);
    }

    public int hashCode() {
        return amount.hashCode();
    }

    public String toString() {
        return "Down(amount=" + amount + ")";
    }
}
