/*
 * Event reward state carrying a count; two instances are equal when their counts match.
 */
package app.model3;

public final class CanGet implements EventRewardState {
    public final long count;

    public CanGet(long count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanGet)) {
            return false;
        }
        return this.count == ((CanGet) obj).count;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit count into 32 bits by XORing its high and low halves, as Long.hashCode
        // does; a count of 5 hashes to 5.
        return (int) (this.count ^ (this.count >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CanGet(count=");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }
}
