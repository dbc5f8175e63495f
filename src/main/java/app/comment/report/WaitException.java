/*
 * QualaNiaRepliesEvent value that carries a count of remaining seconds. Instances are equal
 * exactly when the counts match.
 */
package app.comment.report;



public final class WaitException extends QualaNiaRepliesEvent {
    public final int remainingSeconds;

    public WaitException(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaitException)) return false;
        WaitException that = (WaitException) other;
        return this.remainingSeconds == that.remainingSeconds;
    }

    @Override
    public final int hashCode() {
        // The int itself serves as the hash, which agrees with equals. For example,
        // remainingSeconds 30 hashes to 30.
        return this.remainingSeconds;
    }

    @Override
    public final String toString() {
        return new StringBuilder("WaitException(remainingSeconds=").append(this.remainingSeconds).append(")").toString();
    }
}
