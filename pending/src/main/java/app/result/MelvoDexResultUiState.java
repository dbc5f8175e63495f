/*
 * Immutable state for the MelvoDex result screen: an init flag, the report, a dialog flag and an
 * optional error. copy merges a bitmask of kept fields with new values, and equality, hashing and
 * text cover all four fields. MelvoDexResultCollector reads the error and clears it through copy.
 */
package app.result;

import app.obritec.ui2.AddressFormKt;

import app.callelio.SchoolMelvoDexReport;

import error.PodoalCommonError;

/**
 * Immutable UI state. report must be non-null. A null solroroCommonError means no pending error,
 * which is what the collector checks.
 */
public final class MelvoDexResultUiState {
    public final boolean isInit;
    public final SchoolMelvoDexReport report;
    public final boolean showTemporaryErrorDialog;
    public final PodoalCommonError solroroCommonError;

    public MelvoDexResultUiState(boolean z, SchoolMelvoDexReport schoolMelvoDexReport, boolean z2, PodoalCommonError solroroCommonError) {
        // A null report fails here, before any field is set.
        AddressFormKt.checkParameterNotNull(schoolMelvoDexReport, "report");
        this.isInit = z;
        this.report = schoolMelvoDexReport;
        this.showTemporaryErrorDialog = z2;
        this.solroroCommonError = solroroCommonError;
    }

    /**
     * Set bits keep the current value: 1 isInit, 2 report, 4 showTemporaryErrorDialog, 8
     * solroroCommonError. Example: mask 7 keeps the first three and takes the error argument. Mask
     * 15 returns an equal copy.
     */
    public static MelvoDexResultUiState copy(MelvoDexResultUiState melvoDexResultUiState, boolean z, SchoolMelvoDexReport schoolMelvoDexReport, boolean z2, PodoalCommonError solroroCommonError, int i) {
        if ((i & 1) != 0) {
            z = melvoDexResultUiState.isInit;
        }
        if ((i & 2) != 0) {
            schoolMelvoDexReport = melvoDexResultUiState.report;
        }
        if ((i & 4) != 0) {
            z2 = melvoDexResultUiState.showTemporaryErrorDialog;
        }
        if ((i & 8) != 0) {
            solroroCommonError = melvoDexResultUiState.solroroCommonError;
        }
        melvoDexResultUiState.getClass();
        // The report is checked after merging, so a clear bit 2 combined with a null report
        // argument fails.
        AddressFormKt.checkParameterNotNull(schoolMelvoDexReport, "report");
        return new MelvoDexResultUiState(z, schoolMelvoDexReport, z2, solroroCommonError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelvoDexResultUiState)) {
            return false;
        }
        MelvoDexResultUiState melvoDexResultUiState = (MelvoDexResultUiState) obj;
        // All four fields must match, with the report and error compared through safeEquals.
        if (this.isInit == melvoDexResultUiState.isInit && AddressFormKt.safeEquals(this.report, melvoDexResultUiState.report) && this.showTemporaryErrorDialog == melvoDexResultUiState.showTemporaryErrorDialog && AddressFormKt.safeEquals(this.solroroCommonError, melvoDexResultUiState.solroroCommonError)) {
            return true;
        }
        return false;
    }

    /**
     * Uses a 31-multiplier fold, with each flag counted as 1 or 0 and a null error adding 0.
     * Example: isInit true, report hash h, dialog off and no error give (h + 31) * 31 = 31h + 961.
     * Multiplying by 31 then gives 961h + 29791, which is returned as is. Int overflow wraps.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2 = this.isInit ? 1 : 0;
        int hashCode = (this.report.hashCode() + (i2 * 31)) * 31;
        if (!this.showTemporaryErrorDialog) {
            i = 0;
        } else {
            i = 1;
        }
        int i4 = (hashCode + i) * 31;
        PodoalCommonError solroroCommonError = this.solroroCommonError;
        // Returning early here is the same as adding 0 for a missing error.
        if (solroroCommonError == null) {
            return i4;
        }
        return solroroCommonError.hashCode() + i4;
    }

    @Override
    public final String toString() {
        return "MelvoDexResultUiState(isInit=" + this.isInit + ", report=" + this.report + ", showTemporaryErrorDialog=" + this.showTemporaryErrorDialog + ", solroroCommonError=" + this.solroroCommonError + ")";
    }
}
