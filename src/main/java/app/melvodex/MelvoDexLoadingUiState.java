/*
 * An immutable snapshot of the loading screen: quiz state, a count, a category list, two flags and
 * an optional error. copy derives a new state from an existing one through a bit mask that picks
 * which fields to keep. equals and hashCode cover all six fields, so states with the same values
 * compare equal wherever they are stored or compared.
 */
package app.melvodex;

import app.error.ApiError;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class MelvoDexLoadingUiState {
    public final MelvoDexLoadingState quizMelvoDexState;
    public final int totalCount;
    public final List categories;
    public final boolean isLoadingAnimationComplete;
    public final boolean showTemporaryErrorDialog;
    public final ApiError solroroCommonError;

    /**
     * The starting state: no quiz, zero count, an empty list, both flags off and no error.
     */
    public MelvoDexLoadingUiState() {
        this(MelvoDexNoneState.INSTANCE, 0, kotlin.collections.CollectionsKt.emptyList(), false, false, null);
    }

    public MelvoDexLoadingUiState(MelvoDexLoadingState quizMelvoDexState, int totalCount, List categories, boolean isLoadingAnimationComplete, boolean showTemporaryErrorDialog, ApiError solroroCommonError) {
        // Throws at construction if either required field is null; totalCount has no range check,
        // so negative values pass.
        Intrinsics.checkNotNullParameter(quizMelvoDexState, "quizMelvoDexState");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.quizMelvoDexState = quizMelvoDexState;
        this.totalCount = totalCount;
        this.categories = categories;
        this.isLoadingAnimationComplete = isLoadingAnimationComplete;
        this.showTemporaryErrorDialog = showTemporaryErrorDialog;
        this.solroroCommonError = solroroCommonError;
    }

    // Each set bit in mask keeps the corresponding field of the source state.
    public static MelvoDexLoadingUiState copy(MelvoDexLoadingUiState source, MelvoDexReadyState readyState, int totalCount, List categories, boolean isLoadingAnimationComplete, boolean showTemporaryErrorDialog, ApiError solroroCommonError, int mask) {
        // Bit values: 1 quiz state, 2 count, 4 categories, 8 animation flag, 16 dialog flag, 32
        // error. A clear bit takes the argument as given. Because readyState is typed
        // MelvoDexReadyState, any other quiz state can only be carried over through bit 1, and a
        // clear bit 1 with a null readyState fails the check below.
        MelvoDexLoadingState quizMelvoDexState = readyState;
        if ((mask & 1) != 0) {
            quizMelvoDexState = source.quizMelvoDexState;
        }
        if ((mask & 2) != 0) {
            totalCount = source.totalCount;
        }
        if ((mask & 4) != 0) {
            categories = source.categories;
        }
        if ((mask & 8) != 0) {
            isLoadingAnimationComplete = source.isLoadingAnimationComplete;
        }
        if ((mask & 16) != 0) {
            showTemporaryErrorDialog = source.showTemporaryErrorDialog;
        }
        if ((mask & 32) != 0) {
            solroroCommonError = source.solroroCommonError;
        }
        // Makes a null source throw even when mask is 0 and no field of source was read.
        source.getClass();
        Intrinsics.checkNotNullParameter(quizMelvoDexState, "quizMelvoDexState");
        Intrinsics.checkNotNullParameter(categories, "categories");
        return new MelvoDexLoadingUiState(quizMelvoDexState, totalCount, categories, isLoadingAnimationComplete, showTemporaryErrorDialog, solroroCommonError);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelvoDexLoadingUiState)) {
            return false;
        }
        MelvoDexLoadingUiState that = (MelvoDexLoadingUiState) other;
        MelvoDexLoadingState state2 = that.quizMelvoDexState;

        if (!Intrinsics.areEqual(this.quizMelvoDexState, state2)) {
            return false;
        }
        if (this.totalCount != that.totalCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
        }
        if (this.isLoadingAnimationComplete != that.isLoadingAnimationComplete) {
            return false;
        }
        if (this.showTemporaryErrorDialog != that.showTemporaryErrorDialog) {
            return false;
        }
        // areEqual treats two null errors as equal, so states with no error can still match.
        if (!Intrinsics.areEqual(this.solroroCommonError, that.solroroCommonError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order; booleans count as 1 or 0 and a
        // null error as 0. Example: two states that differ only in isLoadingAnimationComplete have
        // hashes that differ by 31 * 31 = 961.
        int camHash = ((this.quizMelvoDexState.hashCode() * 31 + this.totalCount) * 31);

        int t = (this.categories.hashCode() + camHash) * 31;

        t = (t + (this.isLoadingAnimationComplete ? 1 : 0)) * 31;

        int i = this.showTemporaryErrorDialog ? 1 : 0;
        return (t + i) * 31 + (this.solroroCommonError == null ? 0 : this.solroroCommonError.hashCode());
    }

    public final String toString() {
        return "MelvoDexLoadingUiState(quizMelvoDexState=" + this.quizMelvoDexState + ", totalCount=" + this.totalCount + ", categories=" + this.categories + ", isLoadingAnimationComplete=" + this.isLoadingAnimationComplete + ", showTemporaryErrorDialog=" + this.showTemporaryErrorDialog + ", solroroCommonError=" + this.solroroCommonError + ")";
    }
}
