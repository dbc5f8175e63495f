/*
 * Stateless Card value with one shared INSTANCE; any two instances compare equal and hash to the
 * same constant, so the type alone is the whole message.
 */
package galnenor.notice.comments;

public final class BanWordException extends Card {

    public static final BanWordException INSTANCE = new BanWordException();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BanWordException)) {
            return false;
        }
        BanWordException banWordException = (BanWordException) other;
        return true;
    }

    public final int hashCode() {
        return -1821832059;
    }

    public final String toString() {
        return "BanWordException";
    }
}
