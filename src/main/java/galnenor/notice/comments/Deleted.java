/*
 * Stateless Card marker with a shared INSTANCE; any Deleted equals any other, and the hash is one
 * fixed constant.
 */
package galnenor.notice.comments;

public final class Deleted extends Card {

    public static final Deleted INSTANCE = new Deleted();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Deleted)) {
            return false;
        }
        Deleted deleted = (Deleted) other;
        return true;
    }

    public final int hashCode() {
        return -1767922870;
    }

    public final String toString() {
        return "Deleted";
    }
}
