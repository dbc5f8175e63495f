/*
 * Holds an immutable notices-screen state: the notices list and a network error state, both
 * required to be non-null. The static copy keeps a field from the old object when its mask bit is
 * set, 1 for notices and 2 for networkErrorState, and otherwise takes the argument. It then
 * validates the values and builds a new object. equals, hashCode and toString cover both fields.
 */
package app.ui.content;

import java.util.List;

import app.obritec.ui2.AddressFormKt;

import app.payment.ui.UiComposablesKt;

public final class QualaNiaNoticesUiState {
    public final List notices;
    public final UiComposablesKt networkErrorState;

    public QualaNiaNoticesUiState(List notices, UiComposablesKt networkErrorState) {
        AddressFormKt.checkParameterNotNull(notices, "notices");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.notices = notices;
        this.networkErrorState = networkErrorState;
    }

    public static QualaNiaNoticesUiState copy(QualaNiaNoticesUiState qualaNiaNoticesUiState, List notices, UiComposablesKt networkErrorState, int mask) {
        if ((mask & 1) != 0) {
            notices = qualaNiaNoticesUiState.notices;
        }
        if ((mask & 2) != 0) {
            networkErrorState = qualaNiaNoticesUiState.networkErrorState;
        }
        // Dereferences the source, so a null source throws even with mask 0, when both values come
        // from the arguments.
        qualaNiaNoticesUiState.getClass();
        AddressFormKt.checkParameterNotNull(notices, "notices");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        return new QualaNiaNoticesUiState(notices, networkErrorState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualaNiaNoticesUiState)) {
            return false;
        }
        QualaNiaNoticesUiState qualaNiaNoticesUiState = (QualaNiaNoticesUiState) obj;
        return AddressFormKt.safeEquals(this.notices, qualaNiaNoticesUiState.notices) && AddressFormKt.safeEquals(this.networkErrorState, qualaNiaNoticesUiState.networkErrorState);
    }

    public final int hashCode() {
        // Example: a notices hash of 2 and an error-state hash of 5 give 5 + 2 * 31 = 67.
        return this.networkErrorState.hashCode() + (this.notices.hashCode() * 31);
    }

    public final String toString() {
        return "QualaNiaNoticesUiState(notices=" + this.notices + ", networkErrorState=" + this.networkErrorState + ")";
    }
}
