/*
 * Holds one immutable snapshot of the lesson screen: a refresh flag, the lesson list, three
 * request-in-progress flags, the bottom-sheet event, the quiz state, an error-dialog flag and an
 * optional error. copy builds the next snapshot from an existing one plus replacement values
 * chosen by a nine-bit mask, and equals, hashCode and toString cover all nine fields in
 * declaration order. The bottom-sheet field accepts any LanraTroMainEvent, such as HideEvent or
 * ShowEvent, and the quiz field any QuizState, such as NoneQuizLessonState.
 */
package app.lanratro;

import java.util.List;

import app.error.SolroroCommonError;

import app.obritec.ui2.AddressFormKt;

import app.helpers.ErrorRaiser;

/**
 * Immutable lesson state. lessons, lessonEnterBottomSheetState and quizLessonState are required,
 * while solroroCommonError may be null.
 */
public final class LessonUiState {
    public final boolean isRefreshing;
    public final List lessons;
    /**
     * The three requesting flags are independent booleans; nothing here stops more than one from
     * being true at once.
     */
    public final boolean isAdRequesting;
    public final boolean isLessonInfoRequesting;
    public final boolean isLessonEnterRequesting;
    /**
     * Required, so a state whose sheet has nothing to show still needs some LanraTroMainEvent
     * object here.
     */
    public final LanraTroMainEvent lessonEnterBottomSheetState;
    /**
     * Also required; NoneQuizLessonState.instance is one non-null value that passes the check.
     */
    public final QuizState quizLessonState;
    public final boolean showTemporaryErrorDialog;
    public final SolroroCommonError solroroCommonError;

    public LessonUiState(boolean isRefreshing, List lessons, boolean isAdRequesting, boolean isLessonInfoRequesting, boolean isLessonEnterRequesting, LanraTroMainEvent lessonEnterBottomSheetState, QuizState quizLessonState, boolean showTemporaryErrorDialog, SolroroCommonError solroroCommonError) {
        // All three required references are checked before anything is assigned.
        AddressFormKt.checkParameterNotNull(lessons, "lessons");
        AddressFormKt.checkParameterNotNull(lessonEnterBottomSheetState, "lessonEnterBottomSheetState");
        AddressFormKt.checkParameterNotNull(quizLessonState, "quizLessonState");
        this.isRefreshing = isRefreshing;
        this.lessons = lessons;
        this.isAdRequesting = isAdRequesting;
        this.isLessonInfoRequesting = isLessonInfoRequesting;
        this.isLessonEnterRequesting = isLessonEnterRequesting;
        this.lessonEnterBottomSheetState = lessonEnterBottomSheetState;
        this.quizLessonState = quizLessonState;
        this.showTemporaryErrorDialog = showTemporaryErrorDialog;
        this.solroroCommonError = solroroCommonError;
    }

    /**
     * A set mask bit keeps the field from lessonUiState, and a clear bit takes the argument. The
     * bits are 1 isRefreshing, 2 lessons, 4 isAdRequesting, 8 isLessonInfoRequesting, 16
     * isLessonEnterRequesting, 32 lessonEnterBottomSheetState, 64 quizLessonState, 128
     * showTemporaryErrorDialog and 256 solroroCommonError. With nine fields the full mask is 511,
     * so 479 replaces only lessonEnterBottomSheetState.
     */
    public static LessonUiState copy(LessonUiState lessonUiState, boolean isRefreshing, List lessons, boolean isAdRequesting, boolean isLessonInfoRequesting, boolean isLessonEnterRequesting, LanraTroMainEvent lessonEnterBottomSheetState, QuizState quizLessonState, boolean showTemporaryErrorDialog, SolroroCommonError solroroCommonError, int mask) {
        // Example: mask 510 keeps every field but isRefreshing, so only the first boolean argument
        // is used; mask 447 replaces only quizLessonState.
        if ((mask & 1) != 0) {
            isRefreshing = lessonUiState.isRefreshing;
        }
        if ((mask & 2) != 0) {
            lessons = lessonUiState.lessons;
        }
        if ((mask & 4) != 0) {
            isAdRequesting = lessonUiState.isAdRequesting;
        }
        if ((mask & 8) != 0) {
            isLessonInfoRequesting = lessonUiState.isLessonInfoRequesting;
        }
        if ((mask & 16) != 0) {
            isLessonEnterRequesting = lessonUiState.isLessonEnterRequesting;
        }
        if ((mask & 32) != 0) {
            lessonEnterBottomSheetState = lessonUiState.lessonEnterBottomSheetState;
        }
        if ((mask & 64) != 0) {
            quizLessonState = lessonUiState.quizLessonState;
        }
        if ((mask & 128) != 0) {
            showTemporaryErrorDialog = lessonUiState.showTemporaryErrorDialog;
        }
        if ((mask & 256) != 0) {
            solroroCommonError = lessonUiState.solroroCommonError;
        }
        // Dereferences the source so a null source throws even with mask 0, when no field would
        // otherwise be read.
        lessonUiState.getClass();
        // Re-checked after merging: a null argument fails only when its bit is clear and it is
        // actually taken.
        AddressFormKt.checkParameterNotNull(lessons, "lessons");
        AddressFormKt.checkParameterNotNull(lessonEnterBottomSheetState, "lessonEnterBottomSheetState");
        AddressFormKt.checkParameterNotNull(quizLessonState, "quizLessonState");
        return new LessonUiState(isRefreshing, lessons, isAdRequesting, isLessonInfoRequesting, isLessonEnterRequesting, lessonEnterBottomSheetState, quizLessonState, showTemporaryErrorDialog, solroroCommonError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonUiState)) {
            return false;
        }
        LessonUiState lessonUiState = (LessonUiState) obj;
        // Booleans compare with ==, references through safeEquals, stopping at the first
        // difference.
        if (this.isRefreshing != lessonUiState.isRefreshing) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.lessons, lessonUiState.lessons)) {
            return false;
        }
        if (this.isAdRequesting != lessonUiState.isAdRequesting) {
            return false;
        }
        if (this.isLessonInfoRequesting != lessonUiState.isLessonInfoRequesting) {
            return false;
        }
        if (this.isLessonEnterRequesting != lessonUiState.isLessonEnterRequesting) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.lessonEnterBottomSheetState, lessonUiState.lessonEnterBottomSheetState)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.quizLessonState, lessonUiState.quizLessonState)) {
            return false;
        }
        if (this.showTemporaryErrorDialog != lessonUiState.showTemporaryErrorDialog) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.solroroCommonError, lessonUiState.solroroCommonError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The isRefreshing term becomes the seed: true gives 1 * 31 = 31, false gives 0, before
        // lessons is folded in with ErrorRaiser.hashCombine.
        int result = ErrorRaiser.hashCombine(this.lessons, (this.isRefreshing ? 1 : 0) * 31, 31);
        result = (result + (this.isAdRequesting ? 1 : 0)) * 31;
        result = (result + (this.isLessonInfoRequesting ? 1 : 0)) * 31;
        result = (result + (this.isLessonEnterRequesting ? 1 : 0)) * 31;
        // The bottom-sheet and quiz states are hashed directly since both are non-null by
        // construction.
        result = (this.lessonEnterBottomSheetState.hashCode() + result) * 31;
        result = (this.quizLessonState.hashCode() + result) * 31;
        result = (result + (this.showTemporaryErrorDialog ? 1 : 0)) * 31;
        SolroroCommonError solroroCommonError = this.solroroCommonError;
        // Only the error may be null; it adds 0 in that case.
        return result + (solroroCommonError == null ? 0 : solroroCommonError.hashCode());
    }

    public final String toString() {
        // Lists all nine fields as name=value pairs in declaration order inside
        // LessonUiState(...).
        StringBuilder builder = new StringBuilder("LessonUiState(isRefreshing=");
        builder.append(this.isRefreshing);
        builder.append(", lessons=");
        builder.append(this.lessons);
        builder.append(", isAdRequesting=");
        builder.append(this.isAdRequesting);
        builder.append(", isLessonInfoRequesting=");
        builder.append(this.isLessonInfoRequesting);
        builder.append(", isLessonEnterRequesting=");
        builder.append(this.isLessonEnterRequesting);
        builder.append(", lessonEnterBottomSheetState=");
        builder.append(this.lessonEnterBottomSheetState);
        builder.append(", quizLessonState=");
        builder.append(this.quizLessonState);
        builder.append(", showTemporaryErrorDialog=");
        builder.append(this.showTemporaryErrorDialog);
        builder.append(", solroroCommonError=");
        builder.append(this.solroroCommonError);
        builder.append(")");
        return builder.toString();
    }
}
