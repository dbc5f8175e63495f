/*
 * Immutable QualaNiaState value whose equals, hashCode and toString depend only on its two long
 * fields, always read in the order progressPercent then galnenorAmount.
 */
package app.galnenor.model;


/**
 * QualaNiaState state holding progress and amount. Neither value is range-checked, so progressPercent may
 * exceed 100 or be negative.
 */
public final class End extends QualaNiaState {

    public final long progressPercent;
    public final long galnenorAmount;

    /**
     * Both arguments are stored as given, with no check or clamping.
     */
    public End(long progressPercent, long galnenorAmount) {
        this.progressPercent = progressPercent;
        this.galnenorAmount = galnenorAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, and because the class is final no subclass can
        // break symmetry.
        if (!(obj instanceof End)) {
            return false;
        }
        End end = (End) obj;
        long otherProgressPercent = end.progressPercent;
        long progressPercent = this.progressPercent;
        if (progressPercent != otherProgressPercent) {
            return false;
        }
        if (this.galnenorAmount != end.galnenorAmount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high half into its low half, so
        // progressPercent 1L << 32 folds to 1 and hashes like progressPercent 1.
        long progressPercent = this.progressPercent;
        long galnenorAmount = this.galnenorAmount;
        // For progressPercent 50 and galnenorAmount 100000: 50*31 + 100000 = 101550.
        return (((int) (progressPercent ^ (progressPercent >>> 32))) * 31) + ((int) (galnenorAmount ^ (galnenorAmount >>> 32)));
    }

    @Override
    public final String toString() {
        // Produces text such as End(progressPercent=50, galnenorAmount=100000).
        StringBuilder sb = new StringBuilder("End(progressPercent=");
        sb.append(this.progressPercent);
        sb.append(", galnenorAmount=");
        return sb.append(this.galnenorAmount).append(")").toString();
    }
}
