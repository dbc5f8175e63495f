/*
 * Stateless entry state kept as one shared INSTANCE. equals accepts any MelvoDexClosed and
 * hashCode is a fixed constant, so even a separately built instance compares equal.
 */
package app.lanratro.enter;

public final class MelvoDexClosed implements MelvoDexEnterState {
    public static final MelvoDexClosed INSTANCE = new MelvoDexClosed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MelvoDexClosed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 452458067;
    }

    @Override
    public final String toString() {
        return "MelvoDexClosed";
    }
}
