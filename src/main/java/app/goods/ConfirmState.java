/*
 * Stateless LoadCommentsAction shared through INSTANCE; any two ConfirmState objects are equal, so
 * one constant hash code and the text Confirm hold for all of them.
 */
package app.goods;

public final class ConfirmState implements LoadCommentsAction {
    public static final ConfirmState INSTANCE = new ConfirmState();

    public boolean equals(Object other) {
        return this == other || (other instanceof ConfirmState);
    }

    public int hashCode() {
        return -815329523;
    }

    public String toString() {
        return "Confirm";
    }
}
