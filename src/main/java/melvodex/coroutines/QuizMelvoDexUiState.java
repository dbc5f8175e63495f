/*
 * Immutable snapshot of the MelvoDex quiz screen: two result lists, a finish flag, the bottom
 * sheet, the fan test state, two dialog flags and an optional error. QuizMelvoDexViewModel keeps
 * it in mutableState and replaces it through copy, whose bit mask names the fields to keep.
 * HandleQuizMelvoDexResultAction swaps in a new wholeQuizResults, and ObserveRetryStateAction
 * clears solroroCommonError.
 */
package melvodex.coroutines;

import app.error.ApiError;
import java.util.ArrayList;
import java.util.List;

public final class QuizMelvoDexUiState {

    /**
     * Replaced by HandleQuizMelvoDexResultAction with the list that jg.r_2.P1 builds from the old
     * list and the new slot.
     */
    public final List wholeQuizResults;
    public final List bufferQuizResults;
    public final boolean isFinishRequesting;

    public final RetryBottomSheetState retryBottomSheetState;
    public final MelvoDexState state;
    public final boolean showTemporaryErrorDialog;
    public final boolean showTerminateAppDialog;
    /**
     * Set to null by ObserveRetryStateAction, through a mask-127 copy, right after its handler
     * receives the error.
     */
    public final ApiError solroroCommonError;

    /**
     * Four reference fields are checked for null, and only solroroCommonError may be null. The
     * lists are stored as given rather than copied here.
     */
    public QuizMelvoDexUiState(List wholeQuizResults, List bufferQuizResults, boolean isFinishRequesting,
                              RetryBottomSheetState retryBottomSheetState, MelvoDexState state,
                              boolean showTemporaryErrorDialog, boolean showTerminateAppDialog,
                              ApiError solroroCommonError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wholeQuizResults, "wholeQuizResults");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bufferQuizResults, "bufferQuizResults");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retryBottomSheetState, "retryBottomSheetState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.wholeQuizResults = wholeQuizResults;
        this.bufferQuizResults = bufferQuizResults;
        this.isFinishRequesting = isFinishRequesting;
        this.retryBottomSheetState = retryBottomSheetState;
        this.state = state;
        this.showTemporaryErrorDialog = showTemporaryErrorDialog;
        this.showTerminateAppDialog = showTerminateAppDialog;
        this.solroroCommonError = solroroCommonError;
    }

    /**
     * A set mask bit keeps the old field and ignores the argument: 1 wholeQuizResults, 2
     * bufferQuizResults, 4 isFinishRequesting, 8 retryBottomSheetState, 16 state, 32 temporary
     * dialog, 64 terminate dialog, 128 error. For example, mask 254 replaces only
     * wholeQuizResults, mask 127 replaces only the error, and mask 255 yields an equal copy.
     */
    public static QuizMelvoDexUiState copy(QuizMelvoDexUiState quizMelvoDexUiState, ArrayList newWholeQuizResults, List newBufferQuizResults, boolean newIsFinishRequesting, RetryBottomSheetState retryBottomSheetState, MelvoDexState melvoDexState, boolean newShowTemporaryErrorDialog, boolean newShowTerminateAppDialog, ApiError solroroCommonError, int mask) {
        List wholeQuizResults = (mask & 1) != 0 ? quizMelvoDexUiState.wholeQuizResults : newWholeQuizResults;
        List bufferQuizResults = (mask & 2) != 0 ? quizMelvoDexUiState.bufferQuizResults : newBufferQuizResults;
        boolean isFinishRequesting = (mask & 4) != 0 ? quizMelvoDexUiState.isFinishRequesting : newIsFinishRequesting;
        RetryBottomSheetState retryBottomSheetState2 = (mask & 8) != 0 ? quizMelvoDexUiState.retryBottomSheetState : retryBottomSheetState;
        MelvoDexState state = (mask & 16) != 0 ? quizMelvoDexUiState.state : melvoDexState;
        boolean showTempError = (mask & 32) != 0 ? quizMelvoDexUiState.showTemporaryErrorDialog : newShowTemporaryErrorDialog;
        boolean showTerminate = (mask & 64) != 0 ? quizMelvoDexUiState.showTerminateAppDialog : newShowTerminateAppDialog;

        ApiError error = (mask & 128) != 0 ? quizMelvoDexUiState.solroroCommonError : solroroCommonError;

        // Forces a null check on the source even when every mask bit is clear; the chosen values
        // are then checked again, just as the constructor checks them.
        quizMelvoDexUiState.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wholeQuizResults, "wholeQuizResults");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bufferQuizResults, "bufferQuizResults");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retryBottomSheetState2, "retryBottomSheetState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        return new QuizMelvoDexUiState(wholeQuizResults, bufferQuizResults, isFinishRequesting, retryBottomSheetState2, state, showTempError, showTerminate, error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizMelvoDexUiState)) {
            return false;
        }
        QuizMelvoDexUiState quizMelvoDexUiState = (QuizMelvoDexUiState) other;
        // Lists compare element by element through areEqual, so two states holding equal but
        // distinct lists are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.wholeQuizResults, quizMelvoDexUiState.wholeQuizResults) && kotlin.jvm.internal.Intrinsics.areEqual(this.bufferQuizResults, quizMelvoDexUiState.bufferQuizResults) && this.isFinishRequesting == quizMelvoDexUiState.isFinishRequesting && kotlin.jvm.internal.Intrinsics.areEqual(this.retryBottomSheetState, quizMelvoDexUiState.retryBottomSheetState) && kotlin.jvm.internal.Intrinsics.areEqual(this.state, quizMelvoDexUiState.state) && this.showTemporaryErrorDialog == quizMelvoDexUiState.showTemporaryErrorDialog && this.showTerminateAppDialog == quizMelvoDexUiState.showTerminateAppDialog && kotlin.jvm.internal.Intrinsics.areEqual(this.solroroCommonError, quizMelvoDexUiState.solroroCommonError);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, counting booleans as 1 or 0
        // and a null error as 0. These are the same fields equals compares, so equal states hash
        // equally.
        int combineHash = (this.wholeQuizResults.hashCode() * 31 + this.bufferQuizResults.hashCode()) * 31 + (this.isFinishRequesting ? 1 : 0);
        int hashCode = ((this.retryBottomSheetState.hashCode() + (combineHash * 31)) * 31) + this.state.hashCode();
        int terminate = (this.showTerminateAppDialog ? 1 : 0) + (((this.showTemporaryErrorDialog ? 1 : 0) + (hashCode * 31)) * 31);

        ApiError error = this.solroroCommonError;
        return (terminate * 31) + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "QuizMelvoDexUiState(wholeQuizResults=" + this.wholeQuizResults + ", bufferQuizResults=" + this.bufferQuizResults + ", isFinishRequesting=" + this.isFinishRequesting + ", retryBottomSheetState=" + this.retryBottomSheetState + ", state=" + this.state + ", showTemporaryErrorDialog=" + this.showTemporaryErrorDialog + ", showTerminateAppDialog=" + this.showTerminateAppDialog + ", solroroCommonError=" + this.solroroCommonError + ")";
    }
}
