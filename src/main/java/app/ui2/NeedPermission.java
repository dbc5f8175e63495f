/*
 * User state for a required permission, used through INSTANCE; any two NeedPermission objects are
 * equal and share one constant hash code.
 */
package app.ui2;

public final class NeedPermission implements UserState {
    public static final NeedPermission INSTANCE = new NeedPermission();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedPermission)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1156012883;
    }

    public final String toString() {
        return "NeedPermission";
    }
}
