/*
 * Successful purchase result wrapping a list, with equality, hash and string form delegated to
 * that list.
 */
package app.purchase;

import java.util.List;

public final class PurchasesSuccess
        implements PurchaseResult {
    public final Object purchases;

    public PurchasesSuccess(List list) {
        this.purchases = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Throws NullPointerException if built with a null list, as does hashCode.
        return this == obj || ((obj instanceof PurchasesSuccess) && this.purchases.equals(((PurchasesSuccess) obj).purchases));
    }

    @Override
    public final int hashCode() {
        return this.purchases.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(purchases=" + this.purchases + ")";
    }
}
