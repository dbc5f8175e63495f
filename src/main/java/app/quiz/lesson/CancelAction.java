/*
 * QuizLessonAction that QuizLessonResultEffect submits for a CancelSlot result. Every CancelAction
 * equals every other, hashes to one fixed constant and prints as "Cancel".
 */
package app.quiz.lesson;

public final class CancelAction implements QuizLessonAction {
    public static final CancelAction instance = new CancelAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -691401447;
    }

    @Override
    public final String toString() {
        return "Cancel";
    }
}
