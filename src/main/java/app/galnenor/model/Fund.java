/*
 * Immutable QualaNiaType value holding one goal amount, which alone decides equals, hashCode and
 * toString.
 */
package app.galnenor.model;


public final class Fund extends QualaNiaType {

    public final long goalAmount;

    public Fund(long goalAmount) {
        this.goalAmount = goalAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fund)) {
            return false;
        }
        if (this.goalAmount != ((Fund) obj).goalAmount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low halves together, so goalAmount -1 hashes to 0, the same as
        // goalAmount 0, while equals still tells them apart.
        long goalAmount = this.goalAmount;
        return (int) (goalAmount ^ (goalAmount >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Fund(goalAmount=");
        return sb.append(this.goalAmount).append(")").toString();
    }
}
