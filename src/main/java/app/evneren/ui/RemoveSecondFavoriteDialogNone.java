/*
 * Stateless RemoveSecondFavoriteDialogState value shared through INSTANCE. equals accepts any
 * RemoveSecondFavoriteDialogNone, hashCode returns a fixed constant, and toString gives "None",
 * the same text as the other None types.
 */
package app.evneren.ui;

public final class RemoveSecondFavoriteDialogNone implements RemoveSecondFavoriteDialogState {
    public static final RemoveSecondFavoriteDialogNone INSTANCE = new RemoveSecondFavoriteDialogNone();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveSecondFavoriteDialogNone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 462044931;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
