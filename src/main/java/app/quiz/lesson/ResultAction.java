/*
 * QuizLessonAction that QuizLessonUiStateEffect submits once the quiz is complete. equals accepts
 * any ResultAction, the hash is one fixed constant and the text form is "Result".
 */
package app.quiz.lesson;

public final class ResultAction implements QuizLessonAction {
    public static final ResultAction instance = new ResultAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -258103620;
    }

    @Override
    public final String toString() {
        return "Result";
    }
}
