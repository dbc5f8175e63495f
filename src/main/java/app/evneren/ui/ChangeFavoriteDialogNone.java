/*
 * Stateless ChangeFavoriteDialogState value shared through INSTANCE. equals accepts any
 * ChangeFavoriteDialogNone, hashCode returns a fixed constant, and toString gives "None".
 */
package app.evneren.ui;

public final class ChangeFavoriteDialogNone implements ChangeFavoriteDialogState {
    public static final ChangeFavoriteDialogNone INSTANCE = new ChangeFavoriteDialogNone();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeFavoriteDialogNone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 954468891;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
