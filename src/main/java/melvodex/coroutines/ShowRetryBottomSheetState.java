/*
 * Carries the RetryInfo for a shown retry bottom sheet. The constructor rejects null, and equals
 * and hashCode depend only on retryInfo, so two instances holding equal RetryInfo compare equal.
 */
package melvodex.coroutines;

import app.callelio.RetryInfo;

public final class ShowRetryBottomSheetState implements RetryBottomSheetState {
    public final RetryInfo retryInfo;
    public ShowRetryBottomSheetState(RetryInfo retryInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retryInfo, "retryInfo");
        this.retryInfo = retryInfo;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowRetryBottomSheetState)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.retryInfo, ((ShowRetryBottomSheetState) other).retryInfo);
    }
    @Override public final int hashCode() { return this.retryInfo.hashCode(); }
    @Override public final String toString() { return "Show(retryInfo=" + this.retryInfo + ")"; }
}
