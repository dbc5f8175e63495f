/*
 * The success ActionCallback, carrying a non-null list of ProportionInfo values. Equality and
 * hashing delegate to that list.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements ActionCallback {

    public final List<ProportionInfo> currencies;


    public SuccessResult(List<ProportionInfo> currencies) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        this.currencies = currencies;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        // List equality compares elements in order, so the same values in a different order are
        // unequal.
        return Intrinsics.areEqual(currencies, ((SuccessResult) obj).currencies);
    }

    public int hashCode() {
        return currencies.hashCode();
    }

    public String toString() {
        return "Success(currencies=" + currencies + ")";
    }
}
