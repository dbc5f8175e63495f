/*
 * Holds a mutable count with value equality based on that count alone.
 */
package app.counter;

public final class DeltaCounter {

    public int count;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter)other).count;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal counters hash alike, and
        // changing count changes the hash.
        return Integer.hashCode(count);
    }

    @Override
    public String toString() {
        // Produces text such as DeltaCounter(count=5).
        int c = this.count;
        StringBuilder sb = new StringBuilder();
        sb.append("DeltaCounter(count=");
        sb.append(c);
        sb.append(')');
        return sb.toString();
    }
}
