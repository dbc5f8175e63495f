/*
 * A stateless QuizState whose instances all compare equal, share one fixed hash code and print as
 * None; the shared instance serves every use.
 */
package app.lanratro;

public final class NoneQuizLessonState implements QuizState {
    public static final NoneQuizLessonState instance = new NoneQuizLessonState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneQuizLessonState);
    }

    public final int hashCode() {
        return -1157697953;
    }

    public final String toString() {
        return "None";
    }
}
