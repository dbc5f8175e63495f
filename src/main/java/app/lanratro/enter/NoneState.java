/*
 * Stateless entry state shared through INSTANCE. Any NoneState equals any other, hashCode is
 * fixed, and toString prints None rather than the class name.
 */
package app.lanratro.enter;

public final class NoneState implements MelvoDexEnterState {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoneState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -65859914;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
