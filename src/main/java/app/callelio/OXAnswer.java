/*
 * Stateless AnswerType singleton that carries no data: all OXAnswer objects are equal, hash to
 * -1772690642 and print as "OX".
 */
package app.callelio;

public final class OXAnswer implements AnswerType {
    public static final OXAnswer instance = new OXAnswer();

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof OXAnswer)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 0 - 1772690642;
    }

    @Override
    public final String toString() {
        return "OX";
    }
};
