/*
 * QuizLessonAction used as the state of a new default QuizLessonUiState. Any two instances are
 * equal, share one fixed hash and print as "InProgress".
 */
package app.quiz.lesson;

public final class InProgressAction implements QuizLessonAction {
    public static final InProgressAction instance = new InProgressAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgressAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1504163217;
    }

    @Override
    public final String toString() {
        return "InProgress";
    }
}
