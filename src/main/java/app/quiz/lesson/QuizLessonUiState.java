/*
 * Immutable UI state of a quiz lesson: a finish-request flag, two result lists, the current
 * QuizLessonAction, two dialog flags and an optional ApiError. Changes go through copy, in which
 * each set bit of the mask keeps the old field in place of the passed value. The effects in this
 * package pass 125 to change only wholeQuizResults and 63 to clear only the error. equals and
 * hashCode cover all seven fields, and the no-argument constructor gives empty lists,
 * InProgressAction, no dialogs and no error.
 */
package app.quiz.lesson;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;


import app.error.ApiError;


public final class QuizLessonUiState {
    public final boolean isFinishRequesting;
    public final List wholeQuizResults;
    public final List bufferQuizResults;
    public final QuizLessonAction state;
    public final boolean showTemporaryErrorDialog;
    public final boolean showTerminateAppDialog;

    public final ApiError solroroCommonError;

    /**
     * Both lists and the action must be non-null; the error may be null.
     */
    public QuizLessonUiState(boolean isFinishRequesting, List list, List list2, QuizLessonAction quizLessonAction, boolean showTemporaryErrorDialog, boolean showTerminateAppDialog, ApiError solroroCommonError) {
        Intrinsics.checkNotNullParameter(list, "wholeQuizResults");
        Intrinsics.checkNotNullParameter(list2, "bufferQuizResults");
        Intrinsics.checkNotNullParameter(quizLessonAction, "state");
        this.isFinishRequesting = isFinishRequesting;
        this.wholeQuizResults = list;
        this.bufferQuizResults = list2;
        this.state = quizLessonAction;
        this.showTemporaryErrorDialog = showTemporaryErrorDialog;
        this.showTerminateAppDialog = showTerminateAppDialog;
        this.solroroCommonError = solroroCommonError;
    }

    /**
     * Mask bits: 1 isFinishRequesting, 2 wholeQuizResults, 4 bufferQuizResults, 8 state, 16
     * showTemporaryErrorDialog, 32 showTerminateAppDialog, 64 solroroCommonError. When bit 2 is
     * set, the passed ArrayList is ignored and may be null.
     */
    public static QuizLessonUiState copy(QuizLessonUiState quizLessonUiState, boolean isFinishRequesting, ArrayList wholeQuizResults, List bufferQuizResults, QuizLessonAction state, boolean showTemporaryErrorDialog, boolean showTerminateAppDialog, ApiError solroroCommonError, int i) {
        if ((i & 1) != 0) {
            isFinishRequesting = quizLessonUiState.isFinishRequesting;
        }
        // Widens the ArrayList parameter to List so the kept field, which may be any List, can be
        // assigned in its place.
        List whole = wholeQuizResults;
        if ((i & 2) != 0) {
            whole = quizLessonUiState.wholeQuizResults;
        }
        if ((i & 4) != 0) {
            bufferQuizResults = quizLessonUiState.bufferQuizResults;
        }
        if ((i & 8) != 0) {
            state = quizLessonUiState.state;
        }
        if ((i & 16) != 0) {
            showTemporaryErrorDialog = quizLessonUiState.showTemporaryErrorDialog;
        }
        if ((i & 32) != 0) {
            showTerminateAppDialog = quizLessonUiState.showTerminateAppDialog;
        }
        if ((i & 64) != 0) {
            solroroCommonError = quizLessonUiState.solroroCommonError;
        }
        quizLessonUiState.getClass();
        // A null list or state passed with its bit clear reaches this point and fails with an
        // exception.
        Intrinsics.checkNotNullParameter(whole, "wholeQuizResults");
        Intrinsics.checkNotNullParameter(bufferQuizResults, "bufferQuizResults");
        Intrinsics.checkNotNullParameter(state, "state");
        return new QuizLessonUiState(isFinishRequesting, whole, bufferQuizResults, state, showTemporaryErrorDialog, showTerminateAppDialog, solroroCommonError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizLessonUiState)) {
            return false;
        }
        QuizLessonUiState other = (QuizLessonUiState) obj;
        if (this.isFinishRequesting != other.isFinishRequesting) {
            return false;
        }
        // Lists compare by element under the List contract, so two states with the same results in
        // the same order are equal even when the list objects differ.
        if (!Intrinsics.areEqual(this.wholeQuizResults, other.wholeQuizResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bufferQuizResults, other.bufferQuizResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        if (this.showTemporaryErrorDialog != other.showTemporaryErrorDialog) {
            return false;
        }
        if (this.showTerminateAppDialog != other.showTerminateAppDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.solroroCommonError, other.solroroCommonError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting false as 0, true as 1
        // and a null error as 0. For example, all flags false, two empty lists (hash 1 each) and a
        // state hash of 2 give ((0*31+1)*31+1)*31+2 = 994, then 994*31 = 30814, then 30814*31*31 =
        // 29612254 plus the error's hash.
        int hashCode = (this.state.hashCode() + (((this.isFinishRequesting ? 1 : 0) * 31 + this.wholeQuizResults.hashCode()) * 31 + this.bufferQuizResults.hashCode()) * 31) * 31;
        int i11 = this.showTemporaryErrorDialog ? 1 : 0;
        int i12 = this.showTerminateAppDialog ? 1 : 0;
        int i13 = (((hashCode + i11) * 31) + i12) * 31;
        ApiError solroroCommonError = this.solroroCommonError;
        return i13 + (solroroCommonError == null ? 0 : solroroCommonError.hashCode());
    }

    @Override
    public final String toString() {
        return "QuizLessonUiState(isFinishRequesting=" + this.isFinishRequesting + ", wholeQuizResults=" + this.wholeQuizResults + ", bufferQuizResults=" + this.bufferQuizResults + ", state=" + this.state + ", showTemporaryErrorDialog=" + this.showTemporaryErrorDialog + ", showTerminateAppDialog=" + this.showTerminateAppDialog + ", solroroCommonError=" + this.solroroCommonError + ")";
    }

    public QuizLessonUiState() {
        this(false, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), InProgressAction.instance, false, false, null);
    }
}
