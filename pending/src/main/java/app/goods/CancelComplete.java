package app.goods;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;

/**
 * Shared by DatedOrderState and ErcState. The only data is date.
 */
public final class CancelComplete implements DatedOrderState, ErcState {
    public final DateTime date;

    public CancelComplete(DateTime date) {
        AddressFormKt.checkParameterIsNotNull(date, "date");
        this.date = date;
    }

    @Override
    public DateTime getDate() {
        return this.date;
    }

    /**
     * Two instances are equal exactly when their dates are equal, which matches hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CancelComplete) && AddressFormKt.areEqual(this.date, ((CancelComplete) other).date);
        }
        return true;
    }

    public int hashCode() {
        return this.date.hashCode();
    }

    public String toString() {
        return "CancelComplete(date=" + this.date + ")";
    }
}
