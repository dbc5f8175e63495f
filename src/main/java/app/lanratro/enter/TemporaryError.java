/*
 * Stateless entry state shared through INSTANCE. Any two TemporaryError values are equal and share
 * a fixed hash, so it carries no details about the failure.
 */
package app.lanratro.enter;

public final class TemporaryError implements MelvoDexEnterState {
    public static final TemporaryError INSTANCE = new TemporaryError();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TemporaryError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1534244811;
    }

    @Override
    public final String toString() {
        return "TemporaryError";
    }
}
