/*
 * CommentEvent that carries an int remainingSeconds; equality and hashing depend on that value
 * alone.
 */
package app.comment.report;


public final class WaitException2
extends CommentEvent {
    public final int remainingSeconds;

    public WaitException2(int n) {
        this.remainingSeconds = n;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WaitException2)) {
            return false;
        }
        object = (WaitException2)object;
        return this.remainingSeconds == ((WaitException2)object).remainingSeconds;
    }

    public int hashCode() {
        // The hash is the number itself, so WaitException2(30) hashes to 30.
        return this.remainingSeconds;
    }

    public String toString() {
        // Prints the name without the trailing 2, for example WaitException(remainingSeconds=30).
        return new StringBuilder("WaitException(remainingSeconds=").append(this.remainingSeconds).append(")").toString();
    }
}
