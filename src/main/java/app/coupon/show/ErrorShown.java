/*
 * Dialog state for a shown coupon code error that holds its error type. Two states are equal when
 * their errors are the same reference, and the hash and text follow the error.
 */
package app.coupon.show;

public final class ErrorShown implements CouponCodeErrorDialogState {
    public final CouponCodeErrorType error;

    public ErrorShown(CouponCodeErrorType error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorShown)) {
            return false;
        }
        return this.error == ((ErrorShown) other).error;
    }

    @Override
    public final int hashCode() {
        // A null error makes this throw NullPointerException.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Show(error=" + this.error + ")";
    }
}
