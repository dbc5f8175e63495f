/*
 * Card carrying a remainingSeconds count. Two instances are equal when their counts match, and
 * toString prints WaitException(...).
 */
package galnenor.notice.comments;


public final class WaitExceptionState extends Card {
    public final int remainingSeconds;

    public WaitExceptionState(int remainingSeconds) {
        // Any int is stored unchecked, including zero and negative values.
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitExceptionState)) {
            return false;
        }
        return this.remainingSeconds == ((WaitExceptionState) other).remainingSeconds;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself: 30 hashes to 30 and prints as
        // WaitException(remainingSeconds=30).
        return this.remainingSeconds;
    }

    @Override
    public final String toString() {
        return new StringBuilder("WaitException(remainingSeconds=").append(this.remainingSeconds).append(")").toString();
    }
}
