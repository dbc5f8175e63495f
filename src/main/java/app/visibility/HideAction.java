/*
 * Field-less visibility action shared through INSTANCE. Any two HideActions are equal, and the
 * fixed hash keeps hashCode consistent with that equality.
 */
package app.visibility;

public final class HideAction implements VisibilityAction {

    public static final HideAction INSTANCE = new HideAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -606421469;
    }

    public final String toString() {
        return "Hide";
    }
}
