/*
 * Immutable state for the lesson result screen: three flags, the report, a dialog flag and an
 * optional error. copy rebuilds it from a bitmask of kept fields, and equality, hashing and text
 * cover all six fields. LessonResultCollector clears the error through copy, and
 * LessonResultExitCollector gates exit on enabledExit.
 */
package app.result;

import app.obritec.ui2.AddressFormKt;

import app.callelio.LessonReport;

import error.PodoalCommonError;

/**
 * Immutable UI state. report must be non-null. A null solroroCommonError means no pending error,
 * which is what the collector checks.
 */
public final class LessonResultUiState {
    public final boolean enabledRewards;
    /**
     * Read by LessonResultExitCollector, which runs onExit only while this is true.
     */
    public final boolean enabledExit;
    public final boolean isInit;
    public final LessonReport report;
    public final boolean showTemporaryErrorDialog;
    public final PodoalCommonError solroroCommonError;

    public LessonResultUiState(boolean z, boolean z2, boolean z3, LessonReport lessonReport, boolean z4, PodoalCommonError solroroCommonError) {
        AddressFormKt.checkParameterNotNull(lessonReport, "report");
        this.enabledRewards = z;
        this.enabledExit = z2;
        this.isInit = z3;
        this.report = lessonReport;
        this.showTemporaryErrorDialog = z4;
        this.solroroCommonError = solroroCommonError;
    }

    /**
     * Set bits keep the current value: 1 enabledRewards, 2 enabledExit, 4 isInit, 8 report, 16
     * showTemporaryErrorDialog, 32 solroroCommonError. Example: mask 31, which
     * LessonResultCollector passes, keeps the first five fields and takes the null error, clearing
     * it, while mask 63 returns an equal copy.
     */
    public static LessonResultUiState copy(LessonResultUiState lessonResultUiState, boolean z, boolean z2, boolean z3, LessonReport lessonReport, boolean z4, PodoalCommonError solroroCommonError, int i) {
        if ((i & 1) != 0) {
            z = lessonResultUiState.enabledRewards;
        }
        boolean z5 = z;
        if ((i & 2) != 0) {
            z2 = lessonResultUiState.enabledExit;
        }
        boolean z6 = z2;
        if ((i & 4) != 0) {
            z3 = lessonResultUiState.isInit;
        }
        boolean z7 = z3;
        if ((i & 8) != 0) {
            lessonReport = lessonResultUiState.report;
        }
        LessonReport lessonReport2 = lessonReport;
        if ((i & 16) != 0) {
            z4 = lessonResultUiState.showTemporaryErrorDialog;
        }
        boolean z8 = z4;
        if ((i & 32) != 0) {
            solroroCommonError = lessonResultUiState.solroroCommonError;
        }
        PodoalCommonError solroroCommonError2 = solroroCommonError;
        lessonResultUiState.getClass();
        // Checked after merging, so a clear bit 8 combined with a null report argument fails here.
        AddressFormKt.checkParameterNotNull(lessonReport2, "report");
        return new LessonResultUiState(z5, z6, z7, lessonReport2, z8, solroroCommonError2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonResultUiState)) {
            return false;
        }
        LessonResultUiState lessonResultUiState = (LessonResultUiState) obj;
        if (this.enabledRewards == lessonResultUiState.enabledRewards && this.enabledExit == lessonResultUiState.enabledExit && this.isInit == lessonResultUiState.isInit && AddressFormKt.safeEquals(this.report, lessonResultUiState.report) && this.showTemporaryErrorDialog == lessonResultUiState.showTemporaryErrorDialog && AddressFormKt.safeEquals(this.solroroCommonError, lessonResultUiState.solroroCommonError)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the 31-multiplier fold over all six fields, with each flag counted as 1 or 0 and a null
     * error as 0. Example: all flags false, report hash h and no error give 31h after the report
     * step and 961h as the result. Int arithmetic wraps on overflow.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5 = this.enabledRewards ? 1 : 0;
        int i6 = i5 * 31;
        if (!this.enabledExit) {
            i = 0;
        } else {
            i = 1;
        }
        int i8 = (i6 + i) * 31;
        if (!this.isInit) {
            i2 = 0;
        } else {
            i2 = 1;
        }
        int hashCode = (this.report.hashCode() + ((i8 + i2) * 31)) * 31;
        if (!this.showTemporaryErrorDialog) {
            i3 = 0;
        } else {
            i3 = 1;
        }
        int i11 = (hashCode + i3) * 31;
        PodoalCommonError solroroCommonError = this.solroroCommonError;
        if (solroroCommonError == null) {
            i4 = 0;
        } else {
            i4 = solroroCommonError.hashCode();
        }
        return i11 + i4;
    }

    @Override
    public final String toString() {
        return "LessonResultUiState(enabledRewards=" + this.enabledRewards + ", enabledExit=" + this.enabledExit + ", isInit=" + this.isInit + ", report=" + this.report + ", showTemporaryErrorDialog=" + this.showTemporaryErrorDialog + ", solroroCommonError=" + this.solroroCommonError + ")";
    }
}
