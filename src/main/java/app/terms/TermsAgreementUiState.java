/*
 * Immutable state for terms agreement: the terms list, an all-checked flag, a confirmed flag and a
 * NetworkErrorState, where the list and the error state must be non-null. New states are made
 * through copy$default. equals, hashCode and toString cover all four fields.
 */
package app.terms;

import kotlin.jvm.internal.Intrinsics;
import app.payment.ui.NetworkErrorState;

import java.util.List;

public final class TermsAgreementUiState {
    public final List termsList;
    public final boolean checkedAll;
    public final boolean confirmed;
    public final NetworkErrorState networkErrorState;

    /** The view model's first state (TermsAgreementViewModel): no terms, no error, nothing checked. */
    public TermsAgreementUiState() {
        this(java.util.Collections.emptyList(), NetworkErrorState.None.INSTANCE, false, false);
    }

    /**
     * Argument order here is list, error state, checkedAll, confirmed, which differs from the
     * field order and from copy$default's order, so positional calls must follow this signature.
     */
    public TermsAgreementUiState(List terms, NetworkErrorState ui_composables_kt, boolean checkedAll, boolean confirmed) {
        Intrinsics.checkNotNullParameter(terms, "termsList");
        Intrinsics.checkNotNullParameter(ui_composables_kt, "networkErrorState");
        this.termsList = terms;
        this.checkedAll = checkedAll;
        this.confirmed = confirmed;
        this.networkErrorState = ui_composables_kt;
    }

    /**
     * Each set bit keeps the source value: 1 termsList, 2 checkedAll, 4 confirmed, 8
     * networkErrorState. For example, mask 14 keeps everything except the list, which then comes
     * from terms.
     */
    public static TermsAgreementUiState copy$default(TermsAgreementUiState termsAgreementUiState, List terms, boolean checkedAll, boolean confirmed, NetworkErrorState networkErrorState, int mask) {
        if ((mask & 1) != 0) {
            terms = termsAgreementUiState.termsList;
        }
        if ((mask & 2) != 0) {
            checkedAll = termsAgreementUiState.checkedAll;
        }
        if ((mask & 4) != 0) {
            confirmed = termsAgreementUiState.confirmed;
        }
        if ((mask & 8) != 0) {
            networkErrorState = termsAgreementUiState.networkErrorState;
        }
        // Only the two reference fields are checked, because the booleans cannot be null.
        Intrinsics.checkNotNullParameter(terms, "termsList");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        return new TermsAgreementUiState(terms, networkErrorState, checkedAll, confirmed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsAgreementUiState)) {
            return false;
        }
        TermsAgreementUiState termsAgreementUiState = (TermsAgreementUiState) obj;
        // The list and the error state are compared through areEqual, and the two flags with ==.
        return Intrinsics.areEqual(this.termsList, termsAgreementUiState.termsList) && this.checkedAll == termsAgreementUiState.checkedAll && this.confirmed == termsAgreementUiState.confirmed && Intrinsics.areEqual(this.networkErrorState, termsAgreementUiState.networkErrorState);
    }

    @Override
    public final int hashCode() {
        // Uses the same multiplier-31 fold in field order: a list hash of 1 with checkedAll true
        // and confirmed false gives ((1*31 + 1)*31 + 0)*31 = 30752, plus the error state's hash.
        int hashCode = this.termsList.hashCode() * 31;
        int i6 = (hashCode + (this.checkedAll ? 1 : 0)) * 31;
        return this.networkErrorState.hashCode() + ((i6 + (this.confirmed ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TermsAgreementUiState(termsList=");
        sb.append(this.termsList);
        sb.append(", checkedAll=");
        sb.append(this.checkedAll);
        sb.append(", confirmed=");
        sb.append(this.confirmed);
        sb.append(", networkErrorState=");
        sb.append(this.networkErrorState);
        sb.append(')');
        return sb.toString();
    }

}
