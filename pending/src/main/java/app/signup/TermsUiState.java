/*
 * Immutable snapshot of the terms screen: the terms list, a check-all flag, the referral code, two
 * dialog flags, a referral-checked flag and a network error state. The constructor rejects a null
 * list, code or error state. It derives requiredTermsChecked from the list once, at construction.
 * copy builds a changed snapshot through a bitmask, and equals, hashCode and toString cover only
 * the seven constructor fields.
 */
package app.signup;

import app.model2.UserTerms;
import app.payment.ui.UiComposablesKt;

import app.compat.internal.t_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.obritec.ui2.j0_2;

import app.ui.compose6.x1_2;

public final class TermsUiState {
    public final boolean checkedAll;
    public final String referralCode;
    public final boolean isReferralCodeChecked;
    public final UiComposablesKt networkErrorState;
    /**
     * Computed in the constructor from termsList rather than passed in, and left out of equals,
     * hashCode and toString.
     */
    public final boolean requiredTermsChecked;
    public final boolean showEmptyReferralCodeDialog;
    public final boolean showReferralCodeErrorDialog;
    public final List<UserTerms> termsList;

    public TermsUiState(List<UserTerms> termsList, boolean checkedAll, String referralCode, boolean showEmptyReferralCodeDialog, boolean showReferralCodeErrorDialog, boolean isReferralCodeChecked, UiComposablesKt networkErrorState) {
        j0_2.W(termsList, "termsList");
        j0_2.W(referralCode, "referralCode");
        j0_2.W(networkErrorState, "networkErrorState");
        this.termsList = termsList;
        this.checkedAll = checkedAll;
        this.referralCode = referralCode;
        this.showEmptyReferralCodeDialog = showEmptyReferralCodeDialog;
        this.showReferralCodeErrorDialog = showReferralCodeErrorDialog;
        this.isReferralCodeChecked = isReferralCodeChecked;
        this.networkErrorState = networkErrorState;
        // True when the list is non-empty and no required term is left unchecked
        boolean empty = termsList.isEmpty();
        // Stays false for an empty list, so with no terms the required-terms check fails.
        boolean z = false;
        if(!empty) {
            Iterable terms = (Iterable)termsList;
            boolean allChecked;
            if((terms instanceof Collection) && ((Collection)terms).isEmpty()) {
                allChecked = true;
            }
            else {
                allChecked = true;
                Iterator iterator = terms.iterator();
                // Stops at the first entry that is required and unchecked, and optional entries
                // never change the result. Example: [required checked, optional unchecked] gives
                // true, while [required unchecked, optional checked] gives false.
                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    if(((UserTerms)element).required && !((UserTerms)element).checked) {
                        allChecked = false;
                        break;
                    }
                }
            }
            if(allChecked) {
                z = true;
            }
        }

        this.requiredTermsChecked = z;
    }

    /**
     * Bit set in i means that field keeps its value from state and the argument is ignored; a
     * clear bit means the argument is used. The bits are termsList 1, checkedAll 2, referralCode
     * 4, showEmptyReferralCodeDialog 8, showReferralCodeErrorDialog 16, isReferralCodeChecked 32
     * and networkErrorState 64. Example: i = 127 gives an equal copy, and i = 0 uses every
     * argument. requiredTermsChecked is recomputed by the constructor, never copied.
     */
    public static TermsUiState copy(TermsUiState state, List termsList, boolean checkedAll, String referralCode, boolean showEmptyReferralCodeDialog, boolean showReferralCodeErrorDialog, boolean isReferralCodeChecked, UiComposablesKt networkErrorState, int i) {
        List termsList2 = (i & 1) != 0 ? state.termsList : termsList;
        boolean checkedAll2 = (i & 2) != 0 ? state.checkedAll : checkedAll;
        String referralCode2 = (i & 4) != 0 ? state.referralCode : referralCode;
        boolean showEmptyReferralCodeDialog2 = (i & 8) != 0 ? state.showEmptyReferralCodeDialog : showEmptyReferralCodeDialog;
        boolean showReferralCodeErrorDialog2 = (i & 16) != 0 ? state.showReferralCodeErrorDialog : showReferralCodeErrorDialog;
        boolean isReferralCodeChecked2 = (i & 32) != 0 ? state.isReferralCodeChecked : isReferralCodeChecked;
        UiComposablesKt networkErrorState2 = (i & 64) != 0 ? state.networkErrorState : networkErrorState;
        state.getClass();
        j0_2.W(termsList2, "termsList");
        j0_2.W(referralCode2, "referralCode");
        j0_2.W(networkErrorState2, "networkErrorState");
        return new TermsUiState(termsList2, checkedAll2, referralCode2, showEmptyReferralCodeDialog2, showReferralCodeErrorDialog2, isReferralCodeChecked2, networkErrorState2);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TermsUiState)) {
            return false;
        }
        // Fields are checked in constructor order: the list, the code and the error state go
        // through j0_2.H, and the booleans compare directly.
        if(!j0_2.H(this.termsList, ((TermsUiState)other).termsList)) {
            return false;
        }
        if(this.checkedAll != ((TermsUiState)other).checkedAll) {
            return false;
        }
        if(!j0_2.H(this.referralCode, ((TermsUiState)other).referralCode)) {
            return false;
        }
        if(this.showEmptyReferralCodeDialog != ((TermsUiState)other).showEmptyReferralCodeDialog) {
            return false;
        }
        if(this.showReferralCodeErrorDialog != ((TermsUiState)other).showReferralCodeErrorDialog) {
            return false;
        }
        if(this.isReferralCodeChecked != ((TermsUiState)other).isReferralCodeChecked) {
            return false;
        }
        return j0_2.H(this.networkErrorState, ((TermsUiState)other).networkErrorState);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, so equal snapshots hash
        // alike. The last field is added without a final multiply.
        int n = this.termsList.hashCode() * 0x1F;
        n = (n + (this.checkedAll ? 1 : 0)) * 0x1F;
        n = t_2.k(this.referralCode, n, 0x1F);
        n = (n + (this.showEmptyReferralCodeDialog ? 1 : 0)) * 0x1F;
        n = (n + (this.showReferralCodeErrorDialog ? 1 : 0)) * 0x1F;
        n = (n + (this.isReferralCodeChecked ? 1 : 0)) * 0x1F;
        return this.networkErrorState.hashCode() + n;
    }

    @Override
    public final String toString() {
        // Lists the seven constructor fields in order, without requiredTermsChecked.
        return x1_2.p(new StringBuilder("TermsUiState(termsList=").append(this.termsList).append(", checkedAll=")
                .append(this.checkedAll).append(", referralCode=").append(this.referralCode).append(", showEmptyReferralCodeDialog=")
                .append(this.showEmptyReferralCodeDialog).append(", showReferralCodeErrorDialog=")
                .append(this.showReferralCodeErrorDialog).append(", isReferralCodeChecked=")
                .append(this.isReferralCodeChecked).append(", networkErrorState="), this.networkErrorState, ")");
    }
}
