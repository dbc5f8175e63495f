/*
 * Singleton state with no data: every FirstState counts as equal, hashes to one fixed constant and
 * prints as "First".
 */
package app.callelio;

public final class FirstState implements WeeklyQuizState {
    public static final FirstState INSTANCE = new FirstState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FirstState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1067757391;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "First";
    }
}
