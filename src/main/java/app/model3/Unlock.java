/*
 * Unlock state that records only whether it was received; equality and hash depend on that flag
 * alone.
 */
package app.model3;

public final class Unlock implements UnlockState {
    public final boolean received;

    public Unlock(boolean received) {
        this.received = received;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unlock)) {
            return false;
        }
        return this.received == ((Unlock) obj).received;
    }

    @Override
    public int hashCode() {
        // Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so equal
        // instances hash equally.
        if (this.received) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Unlock(received=");
        sb.append(this.received);
        sb.append(")");
        return sb.toString();
    }
}
