/*
 * Stateless LoadCommentsAction reached through INSTANCE; equality depends only on being a
 * CompleteState, which keeps the constant hash code and the text Complete consistent.
 */
package app.goods;

public final class CompleteState implements LoadCommentsAction {
    public static final CompleteState INSTANCE = new CompleteState();

    public boolean equals(Object other) {
        return this == other || (other instanceof CompleteState);
    }

    public int hashCode() {
        return 475271820;
    }

    public String toString() {
        return "Complete";
    }
}
