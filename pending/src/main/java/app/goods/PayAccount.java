/*
 * Payment option that records only when payment happened, as a DateTime. Equality, hashing and
 * toString all work from that one field, so two PayAccount objects with the same payDateTime are
 * interchangeable.
 */
package app.goods;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;

public final class PayAccount extends PaymentOption {
    public final DateTime payDateTime;

    public PayAccount(DateTime payDateTime) {
        super();
        AddressFormKt.checkParameterNotNull(payDateTime, "payDateTime");
        this.payDateTime = payDateTime;
    }

    public final DateTime getPayDateTime() {
        return payDateTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayAccount)) {
            return false;
        }
        PayAccount payAccount = (PayAccount) other;
        // Equality goes through AddressFormKt.safeEquals on payDateTime alone. It must agree with
        // the payDateTime.hashCode used below, or hashed collections of accounts will not find
        // equal entries.
        if (!AddressFormKt.safeEquals(payDateTime, payAccount.payDateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return payDateTime.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdappterPayAccount").append("(");
        sb.append("payDateTime")
                .append("=")
                .append(payDateTime);
        sb.append(")");
        return sb.toString();
    }
}
