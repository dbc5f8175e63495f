/*
 * Stateless SessionState singleton: every EndState equals every other, hashCode returns a fixed
 * constant and toString prints "End", so comparing against the shared instance with equals works.
 */
package app.callelio;

public final class EndState implements SessionState {

    public static final EndState instance = new EndState();

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof EndState)) return false;
        EndState other = (EndState) o;
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = 426427982;
        return result;
    }

    @Override
    public final String toString() {
        return "End";
    }
};
