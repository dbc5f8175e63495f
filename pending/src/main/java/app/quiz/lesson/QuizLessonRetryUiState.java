/*
 * Immutable UI state for the quiz lesson retry flow: a retry state, a flag for the temporary error
 * dialog and an optional error. copy builds a changed instance in which each set bit of mask keeps
 * the old field instead of the passed value. equals, hashCode and toString cover all three fields.
 * The no-argument constructor gives RetryStateNone, no dialog and no error.
 */
package app.quiz.lesson;

import kotlin.jvm.internal.Intrinsics;
import common.SolroroCommonError;


public final class QuizLessonRetryUiState {
    public final RetryState quizLessonRetryState;
    public final boolean showTemporaryErrorDialog;
    public final SolroroCommonError solroroCommonError;

    public QuizLessonRetryUiState(RetryState retryState, boolean showDialog, SolroroCommonError solroroCommonError) {
        // The retry state may not be null; the error may be.
        Intrinsics.checkNotNullParameter(retryState, "quizLessonRetryState");
        this.quizLessonRetryState = retryState;
        this.showTemporaryErrorDialog = showDialog;
        this.solroroCommonError = solroroCommonError;
    }

    /**
     * For example, mask 3 keeps the retry state and dialog flag and takes the passed error, which
     * QuizLessonRetryEffect uses with null to clear it. Mask 7 returns an equal copy whatever
     * values are passed.
     */
    public static QuizLessonRetryUiState copy(QuizLessonRetryUiState quizLessonRetryUiState, RetryState retryState, boolean showDialog, SolroroCommonError solroroCommonError, int mask) {
        if ((mask & 1) != 0) {
            retryState = quizLessonRetryUiState.quizLessonRetryState;
        }
        if ((mask & 2) != 0) {
            showDialog = quizLessonRetryUiState.showTemporaryErrorDialog;
        }
        if ((mask & 4) != 0) {
            solroroCommonError = quizLessonRetryUiState.solroroCommonError;
        }
        // getClass throws NullPointerException if the source state is null, even when mask is 0
        // and no field of it is read.
        quizLessonRetryUiState.getClass();
        // With bit 1 clear, a null retryState passed by the caller fails here.
        Intrinsics.checkNotNullParameter(retryState, "quizLessonRetryState");
        return new QuizLessonRetryUiState(retryState, showDialog, solroroCommonError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizLessonRetryUiState)) {
            return false;
        }
        QuizLessonRetryUiState quizLessonRetryUiState = (QuizLessonRetryUiState) obj;
        if (!Intrinsics.areEqual(this.quizLessonRetryState, quizLessonRetryUiState.quizLessonRetryState)) {
            return false;
        }
        if (this.showTemporaryErrorDialog != quizLessonRetryUiState.showTemporaryErrorDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.solroroCommonError, quizLessonRetryUiState.solroroCommonError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, counting true as 1 and a null error as 0. For
        // example, a retry hash of 5, a true flag and a null error give (5*31 + 1) * 31 = 4836.
        int hashCode = this.quizLessonRetryState.hashCode() * 31;
        boolean showDialog = this.showTemporaryErrorDialog;
        int i11 = showDialog ? 1 : 0;
        int i12 = (hashCode + i11) * 31;
        SolroroCommonError solroroCommonError = this.solroroCommonError;
        return i12 + (solroroCommonError == null ? 0 : solroroCommonError.hashCode());
    }

    @Override
    public final String toString() {
        return "QuizLessonRetryUiState(quizLessonRetryState=" + this.quizLessonRetryState + ", showTemporaryErrorDialog=" + this.showTemporaryErrorDialog + ", solroroCommonError=" + this.solroroCommonError + ")";
    }

    public QuizLessonRetryUiState() {
        this(RetryStateNone.instance, false, null);
    }
}
