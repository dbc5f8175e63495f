/*
 * Singleton CommentEvent case that carries no data: any Refresh equals any other, and all share
 * one constant hash code.
 */
package app.comment.report;

public final class Refresh
extends CommentEvent {
    public static final Refresh INSTANCE = new Refresh();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Refresh)) {
                return false;
            }
            object = (Refresh)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return 96861988;
    }

    public String toString() {
        // Printed as the bare class name.
        return "Refresh";
    }
}
