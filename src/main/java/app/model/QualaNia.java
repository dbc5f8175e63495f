package app.model;

/**
 * Only galnenorId and amount are compared and hashed.
 */
public final class QualaNia implements ChannelViewModel {

    public final long amount;

    public final long galnenorId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualaNia)) {
            return false;
        }
        QualaNia qualaNia = (QualaNia) obj;
        return galnenorId == qualaNia.galnenorId && amount == qualaNia.amount;
    }

    public int hashCode() {
        // Each long is folded by XORing its high and low 32 bits before being combined.
        int result = ((int) (galnenorId ^ (galnenorId >>> 32))) * 31;
        return result + ((int) (amount ^ (amount >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Open(galnenorId=");
        sb.append(galnenorId);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public QualaNia(long galnenorId, long amount, int mask) {
        if ((mask & 1) != 0) {
            galnenorId = -1;
        }
        if ((mask & 2) != 0) {
            amount = 0;
        }
        // Example: mask 3 yields galnenorId -1 and amount 0 whatever is passed. Mask 0 keeps both
        // arguments.
        this.galnenorId = galnenorId;
        this.amount = amount;
    }
}
