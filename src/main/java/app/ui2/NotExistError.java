/*
 * A stateless ScopedState with one shared INSTANCE; the private constructor keeps other instances
 * from being made.
 */
package app.ui2;

public final class NotExistError implements ScopedState {
    public static final NotExistError INSTANCE = new NotExistError();

    private NotExistError() {
    }

    public boolean equals(Object other) {
        // Any NotExistError counts as equal, which matches the constant hashCode below.
        return this == other || (other instanceof NotExistError);
    }

    public int hashCode() {
        return -1566861227;
    }

    public String toString() {
        return "NotExistError";
    }
}
