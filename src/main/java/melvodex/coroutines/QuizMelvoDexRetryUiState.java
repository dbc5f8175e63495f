/*
 * Immutable five-field snapshot of the retry screen; every change goes through copy, which builds
 * a new instance. equals, hashCode and toString cover all five fields, so two snapshots holding
 * the same values compare equal. ObserveRetryStateAction uses copy to null out solroroCommonError
 * after handing the error on.
 */
package melvodex.coroutines;

import app.error.ApiError;
import app.visibility.VisibilityAction;

/**
 * Immutable retry screen snapshot; solroroCommonError is the only field that may be null.
 */
public final class QuizMelvoDexRetryUiState {
    /**
     * Set back to null by ObserveRetryStateAction once the error has been passed to its handler.
     */
    public final ApiError solroroCommonError;

    public final boolean showTemporaryErrorDialog;
    public final MelvoDexRetryState quizMelvoDexRetryState;
    public final VisibilityAction notEnoughCurrencyDialogState;
    public final boolean isRetryRequesting;

    /**
     * The retry state and the dialog state are checked for null here and again in copy, so passing
     * null for either throws before any field is set.
     */
    public QuizMelvoDexRetryUiState(boolean isRetryRequesting, MelvoDexRetryState quizMelvoDexRetryState, VisibilityAction notEnoughCurrencyDialogState, boolean showTemporaryErrorDialog, ApiError solroroCommonError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizMelvoDexRetryState, "quizMelvoDexRetryState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notEnoughCurrencyDialogState, "notEnoughCurrencyDialogState");
        this.isRetryRequesting = isRetryRequesting;
        this.quizMelvoDexRetryState = quizMelvoDexRetryState;
        this.notEnoughCurrencyDialogState = notEnoughCurrencyDialogState;
        this.showTemporaryErrorDialog = showTemporaryErrorDialog;
        this.solroroCommonError = solroroCommonError;
    }

    /**
     * A set bit in i keeps the old field, in constructor order: 1 isRetryRequesting, 2 retry
     * state, 4 dialog state, 8 temporary-error flag, 16 error. For example, mask 15 keeps the
     * first four fields and takes the passed error, so passing null clears it. Mask 31 returns an
     * equal copy whatever the arguments.
     */
    public static QuizMelvoDexRetryUiState copy(QuizMelvoDexRetryUiState quizMelvoDexRetryUiState, boolean isRetryRequesting, MelvoDexRetryState melvoDexRetryState, VisibilityAction visibilityAction, boolean showTemporaryErrorDialog, ApiError solroroCommonError, int i) {
        if ((i & 1) != 0) {
            isRetryRequesting = quizMelvoDexRetryUiState.isRetryRequesting;
        }
        if ((i & 2) != 0) {
            melvoDexRetryState = quizMelvoDexRetryUiState.quizMelvoDexRetryState;
        }
        if ((i & 4) != 0) {
            visibilityAction = quizMelvoDexRetryUiState.notEnoughCurrencyDialogState;
        }
        if ((i & 8) != 0) {
            showTemporaryErrorDialog = quizMelvoDexRetryUiState.showTemporaryErrorDialog;
        }
        if ((i & 16) != 0) {
            solroroCommonError = quizMelvoDexRetryUiState.solroroCommonError;
        }
        // Dereferences the source, so a null source throws even when the mask is zero and no field
        // was read from it.
        quizMelvoDexRetryUiState.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(melvoDexRetryState, "quizMelvoDexRetryState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityAction, "notEnoughCurrencyDialogState");
        return new QuizMelvoDexRetryUiState(isRetryRequesting, melvoDexRetryState, visibilityAction, showTemporaryErrorDialog, solroroCommonError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizMelvoDexRetryUiState)) {
            return false;
        }
        QuizMelvoDexRetryUiState quizMelvoDexRetryUiState = (QuizMelvoDexRetryUiState) other;
        return this.isRetryRequesting == quizMelvoDexRetryUiState.isRetryRequesting && kotlin.jvm.internal.Intrinsics.areEqual(this.quizMelvoDexRetryState, quizMelvoDexRetryUiState.quizMelvoDexRetryState) && kotlin.jvm.internal.Intrinsics.areEqual(this.notEnoughCurrencyDialogState, quizMelvoDexRetryUiState.notEnoughCurrencyDialogState) && this.showTemporaryErrorDialog == quizMelvoDexRetryUiState.showTemporaryErrorDialog && kotlin.jvm.internal.Intrinsics.areEqual(this.solroroCommonError, quizMelvoDexRetryUiState.solroroCommonError);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, counting true as 1, false as 0 and a null
        // error as 0. It uses the same fields equals compares, so equal snapshots hash equally.
        return ((((((((this.isRetryRequesting ? 1 : 0) * 31) + this.quizMelvoDexRetryState.hashCode()) * 31) + this.notEnoughCurrencyDialogState.hashCode()) * 31) + (this.showTemporaryErrorDialog ? 1 : 0)) * 31) + (this.solroroCommonError == null ? 0 : this.solroroCommonError.hashCode());
    }

    @Override
    public final String toString() {
        return "QuizMelvoDexRetryUiState(isRetryRequesting=" + this.isRetryRequesting + ", quizMelvoDexRetryState=" + this.quizMelvoDexRetryState + ", notEnoughCurrencyDialogState=" + this.notEnoughCurrencyDialogState + ", showTemporaryErrorDialog=" + this.showTemporaryErrorDialog + ", solroroCommonError=" + this.solroroCommonError + ")";
    }
}
