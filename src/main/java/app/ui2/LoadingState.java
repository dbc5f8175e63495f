/*
 * Loading marker, used through INSTANCE; any LoadingState equals any other, hashCode is constant,
 * and toString gives "Loading" rather than the class name.
 */
package app.ui2;

public final class LoadingState implements ComponentMarker {
    public static final LoadingState INSTANCE = new LoadingState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1337779357;
    }

    public final String toString() {
        return "Loading";
    }
}
