/*
 * Holds one immutable snapshot of the main screen: two loading flags, the slide list, the weekly
 * quiz with its target time and ranks, an error-dialog flag and an optional error. New snapshots
 * come from copy, which merges a source state with replacement values by bit mask and then applies
 * the same null checks as the constructor. equals, hashCode and toString all walk the eight fields
 * in declaration order, so two snapshots holding equal values compare equal and hash alike.
 */
package app.lanratro;

import java.util.List;

import app.date.DateTime;

import app.error.SolroroCommonError;

import app.obritec.ui2.AddressFormKt;

import app.ui.compose6.HashCodes;

import app.helpers.ErrorRaiser;

import app.callelio.LanraTroWeeklyQuiz;

import app.callelio.WeeklyQuizRanks;

/**
 * Immutable state. slides, weeklyQuiz, weeklyQuizTargetDateTime and weeklyQuizRanks are required,
 * while solroroCommonError may be null.
 */
public final class LanraTroMainUiState {
    /**
     * isInit and isRefreshing are stored as given; nothing here ties them to each other or to the
     * other fields.
     */
    public final boolean isInit;
    public final boolean isRefreshing;
    public final List slides;
    public final LanraTroWeeklyQuiz weeklyQuiz;
    public final DateTime weeklyQuizTargetDateTime;
    public final WeeklyQuizRanks weeklyQuizRanks;
    public final boolean showTemporaryErrorDialog;
    public final SolroroCommonError solroroCommonError;

    public LanraTroMainUiState(boolean isInit, boolean isRefreshing, List slides, LanraTroWeeklyQuiz weeklyQuiz, DateTime weeklyQuizTargetDateTime, WeeklyQuizRanks weeklyQuizRanks, boolean showTemporaryErrorDialog, SolroroCommonError solroroCommonError) {
        // Each required reference is checked before any field is assigned, so a failed check never
        // leaves a partly built object.
        AddressFormKt.checkParameterNotNull(slides, "slides");
        AddressFormKt.checkParameterNotNull(weeklyQuiz, "weeklyQuiz");
        AddressFormKt.checkParameterNotNull(weeklyQuizTargetDateTime, "weeklyQuizTargetDateTime");
        AddressFormKt.checkParameterNotNull(weeklyQuizRanks, "weeklyQuizRanks");
        this.isInit = isInit;
        this.isRefreshing = isRefreshing;
        this.slides = slides;
        this.weeklyQuiz = weeklyQuiz;
        this.weeklyQuizTargetDateTime = weeklyQuizTargetDateTime;
        this.weeklyQuizRanks = weeklyQuizRanks;
        this.showTemporaryErrorDialog = showTemporaryErrorDialog;
        this.solroroCommonError = solroroCommonError;
    }

    /**
     * A set mask bit keeps the field from lanraTroMainUiState, and a clear bit takes the
     * argument. The bits are 1 isInit, 2 isRefreshing, 4 slides, 8 weeklyQuiz, 16
     * weeklyQuizTargetDateTime, 32 weeklyQuizRanks, 64 showTemporaryErrorDialog and 128
     * solroroCommonError. For example, 252 replaces only isInit and isRefreshing. With bit 128
     * clear, passing null sets solroroCommonError to null.
     */
    public static LanraTroMainUiState copy(LanraTroMainUiState lanraTroMainUiState, boolean isInit, boolean isRefreshing, List slides, LanraTroWeeklyQuiz weeklyQuiz, DateTime weeklyQuizTargetDateTime, WeeklyQuizRanks weeklyQuizRanks, boolean showTemporaryErrorDialog, SolroroCommonError solroroCommonError, int mask) {
        // Each bit is tested on its own; for example mask 191 keeps every field except
        // showTemporaryErrorDialog, which then takes the argument.
        if ((mask & 1) != 0) {
            isInit = lanraTroMainUiState.isInit;
        }
        if ((mask & 2) != 0) {
            isRefreshing = lanraTroMainUiState.isRefreshing;
        }
        if ((mask & 4) != 0) {
            slides = lanraTroMainUiState.slides;
        }
        if ((mask & 8) != 0) {
            weeklyQuiz = lanraTroMainUiState.weeklyQuiz;
        }
        if ((mask & 16) != 0) {
            weeklyQuizTargetDateTime = lanraTroMainUiState.weeklyQuizTargetDateTime;
        }
        if ((mask & 32) != 0) {
            weeklyQuizRanks = lanraTroMainUiState.weeklyQuizRanks;
        }
        if ((mask & 64) != 0) {
            showTemporaryErrorDialog = lanraTroMainUiState.showTemporaryErrorDialog;
        }
        if ((mask & 128) != 0) {
            solroroCommonError = lanraTroMainUiState.solroroCommonError;
        }
        // Dereferences the source so that a null source fails here even when mask is 0 and no
        // field was read from it.
        lanraTroMainUiState.getClass();
        // The checks run after merging, so a null argument only fails when its bit is clear and
        // the value is actually taken from the arguments.
        AddressFormKt.checkParameterNotNull(slides, "slides");
        AddressFormKt.checkParameterNotNull(weeklyQuiz, "weeklyQuiz");
        AddressFormKt.checkParameterNotNull(weeklyQuizTargetDateTime, "weeklyQuizTargetDateTime");
        AddressFormKt.checkParameterNotNull(weeklyQuizRanks, "weeklyQuizRanks");
        return new LanraTroMainUiState(isInit, isRefreshing, slides, weeklyQuiz, weeklyQuizTargetDateTime, weeklyQuizRanks, showTemporaryErrorDialog, solroroCommonError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraTroMainUiState)) {
            return false;
        }
        LanraTroMainUiState lanraTroMainUiState = (LanraTroMainUiState) obj;
        // Fields are compared in declaration order and the first mismatch returns false; booleans
        // use ==, references go through safeEquals.
        if (this.isInit != lanraTroMainUiState.isInit) {
            return false;
        }
        if (this.isRefreshing != lanraTroMainUiState.isRefreshing) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.slides, lanraTroMainUiState.slides)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.weeklyQuiz, lanraTroMainUiState.weeklyQuiz)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.weeklyQuizTargetDateTime, lanraTroMainUiState.weeklyQuizTargetDateTime)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.weeklyQuizRanks, lanraTroMainUiState.weeklyQuizRanks)) {
            return false;
        }
        if (this.showTemporaryErrorDialog != lanraTroMainUiState.showTemporaryErrorDialog) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.solroroCommonError, lanraTroMainUiState.solroroCommonError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses a multiply-by-31 chain. With isInit true and isRefreshing false the seed is (1 * 31
        // + 0) * 31 = 961, into which the slides hash is then folded.
        int result = ((this.isInit ? 1 : 0) * 31 + (this.isRefreshing ? 1 : 0)) * 31;
        result = ErrorRaiser.hashCombine(this.slides, result, 31);
        // weeklyQuiz and weeklyQuizRanks are hashed directly because the constructor guarantees
        // they are non-null.
        result = (this.weeklyQuiz.hashCode() + result) * 31;
        result = HashCodes.hashCombine(this.weeklyQuizTargetDateTime, result, 31);
        result = (this.weeklyQuizRanks.hashCode() + result) * 31;
        result = (result + (this.showTemporaryErrorDialog ? 1 : 0)) * 31;
        SolroroCommonError solroroCommonError = this.solroroCommonError;
        // solroroCommonError is the only nullable reference, so a null error contributes 0 instead
        // of calling hashCode.
        return result + (solroroCommonError == null ? 0 : solroroCommonError.hashCode());
    }

    public final String toString() {
        // Produces LanraTroMainUiState(isInit=..., ..., solroroCommonError=...) with fields in
        // declaration order; a null error prints as null.
        StringBuilder builder = new StringBuilder("LanraTroMainUiState(isInit=");
        builder.append(this.isInit);
        builder.append(", isRefreshing=");
        builder.append(this.isRefreshing);
        builder.append(", slides=");
        builder.append(this.slides);
        builder.append(", weeklyQuiz=");
        builder.append(this.weeklyQuiz);
        builder.append(", weeklyQuizTargetDateTime=");
        builder.append(this.weeklyQuizTargetDateTime);
        builder.append(", weeklyQuizRanks=");
        builder.append(this.weeklyQuizRanks);
        builder.append(", showTemporaryErrorDialog=");
        builder.append(this.showTemporaryErrorDialog);
        builder.append(", solroroCommonError=");
        builder.append(this.solroroCommonError);
        builder.append(")");
        return builder.toString();
    }
}
