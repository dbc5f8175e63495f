/*
 * Dialog state for a shown coupon error. Equality compares the held error by reference, and the
 * hash and the Show(error=...) text both come from it.
 */
package app.coupon.show;

public final class ErrorShownState implements CouponErrorDialogState {
    public final CouponErrorType error;

    public ErrorShownState(CouponErrorType error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorShownState)) {
            return false;
        }
        return this.error == ((ErrorShownState) other).error;
    }

    @Override
    public final int hashCode() {
        // Hashing requires a non-null error; a null one throws NullPointerException.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Show(error=" + this.error + ")";
    }
}
