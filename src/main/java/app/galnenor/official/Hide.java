/*
 * A dialog state with no data, used through the shared INSTANCE. equals matches any Hide, and
 * hashCode returns a fixed constant consistent with that.
 */
package app.galnenor.official;

public final class Hide implements OfficialGalnenorDialogState {

    public static final Hide INSTANCE = new Hide();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Hide;
    }

    @Override
    public final int hashCode() {
        return 870502557;
    }

    @Override
    public final String toString() {
        return "Hide";
    }
}
