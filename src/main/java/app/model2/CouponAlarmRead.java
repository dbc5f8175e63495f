/*
 * Wraps a single isExpired flag with value semantics, so two instances are equal exactly when
 * their flags match.
 */
package app.model2;

public final class CouponAlarmRead {

    public final boolean isExpired;

    public CouponAlarmRead(boolean isExpired) {
        this.isExpired = isExpired;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CouponAlarmRead)) return false;

        final CouponAlarmRead o = (CouponAlarmRead) other;

        if (isExpired != o.isExpired) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Because the running value starts at 0, the hash is 1 for true and 0 for false.
        result = 31 * result + (isExpired ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CouponAlarmRead");
        sb.append("(isExpired=").append(isExpired);
        sb.append(')');

        return sb.toString();
    }
}
