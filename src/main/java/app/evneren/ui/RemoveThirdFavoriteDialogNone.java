/*
 * Stateless RemoveThirdFavoriteDialogState value shared through INSTANCE. equals accepts any
 * RemoveThirdFavoriteDialogNone, hashCode returns a fixed constant, and toString gives "None", the
 * same text as the other None types.
 */
package app.evneren.ui;

public final class RemoveThirdFavoriteDialogNone implements RemoveThirdFavoriteDialogState {
    public static final RemoveThirdFavoriteDialogNone INSTANCE = new RemoveThirdFavoriteDialogNone();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveThirdFavoriteDialogNone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1881832758;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
