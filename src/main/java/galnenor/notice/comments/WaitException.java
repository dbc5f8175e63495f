/*
 * RepliesEvent carrying a remaining wait in seconds; its equality, hash and text depend on that
 * count alone.
 */
package galnenor.notice.comments;


public final class WaitException extends RepliesEvent {

    public final int remainingSeconds;

    /**
     * No range check: zero and negative counts are stored as given.
     */
    public WaitException(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitException)) {
            return false;
        }
        WaitException waitException = (WaitException) other;
        return this.remainingSeconds == waitException.remainingSeconds;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a wait of 30 hashes to 30.
        return Integer.hashCode(this.remainingSeconds);
    }

    public final String toString() {
        return new StringBuilder("WaitException(remainingSeconds=").append(this.remainingSeconds).append(")").toString();
    }
}
