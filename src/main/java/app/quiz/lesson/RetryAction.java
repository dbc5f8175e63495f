/*
 * QuizLessonAction that QuizLessonResultEffect submits for timeout and incorrect results. Any two
 * instances are equal, hash to one fixed constant and print as "Retry".
 */
package app.quiz.lesson;

public final class RetryAction implements QuizLessonAction {
    public static final RetryAction instance = new RetryAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1116703703;
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
