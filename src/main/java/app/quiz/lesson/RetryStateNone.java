/*
 * RetryState used as the default in QuizLessonRetryUiState; RetryFlowCollector takes no action for
 * it. All instances are equal, share one fixed hash and print as "None".
 */
package app.quiz.lesson;

public final class RetryStateNone implements RetryState {
    public static final RetryStateNone instance = new RetryStateNone();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryStateNone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -524891749;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
