/*
 * Action carrying a top-up amount as a non-null String; the amount is neither parsed nor checked
 * as a number here.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;


public final class TopUp implements Action {

    public final String amount;

    public TopUp(String amount) {

        Intrinsics.checkNotNullParameter(amount, "amount");
        this.amount = amount;
    }



    public boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }
        if (!(obj instanceof TopUp)) {

            return false;
        }
        TopUp up = (TopUp) obj;
        if (!Intrinsics.areEqual(this.amount, up.amount)) {

            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.amount.hashCode();
    }

    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("Up(amount=");
        // Prints as Up(amount=...); for example, amount "1000" gives Up(amount=1000).
        return sb.append(this.amount).append(")").toString();
    }

}
