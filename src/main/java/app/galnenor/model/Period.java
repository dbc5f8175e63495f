/*
 * Immutable QualaNiaType value holding one minimum amount, which alone decides equals, hashCode
 * and toString.
 */
package app.galnenor.model;


public final class Period extends QualaNiaType {

    public final long minimumAmount;

    public Period(long minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Period)) {
            return false;
        }
        Period period = (Period) obj;
        if (this.minimumAmount != period.minimumAmount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long minimumAmount = this.minimumAmount;
        // Uses the same folding as Fund, so a Fund and a Period with equal amounts share a hash
        // code but never compare equal.
        return (int) (minimumAmount ^ (minimumAmount >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Period(minimumAmount=");
        return sb.append(this.minimumAmount).append(")").toString();
    }
}
