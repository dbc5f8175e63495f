/*
 * Immutable state for choosing an ad: a search keyword, a list of recommended ads and a network
 * error state, all checked non-null on construction. copy swaps chosen fields into a new instance.
 * equals, hashCode and toString cover all three fields, and the list is stored as given, not
 * copied.
 */
package app.teldevex;

import app.compat.internal.ToStringUtils;

import app.obritec.ui2.AddressFormKt;

import app.hashing.ListHashCodes;

import app.payment.ui.UiComposablesKt;

import java.util.ArrayList;
import java.util.List;

public final class SelectAdUiState {

    public final String keyword;

    public final List recommendedAds;

    public final UiComposablesKt networkErrorState;

    public SelectAdUiState(String str, List list, UiComposablesKt uiComposablesKt) {
        AddressFormKt.checkParameterNotNull(str, "keyword");
        AddressFormKt.checkParameterNotNull(list, "recommendedAds");
        AddressFormKt.checkParameterNotNull(uiComposablesKt, "networkErrorState");
        this.keyword = str;
        this.recommendedAds = list;
        this.networkErrorState = uiComposablesKt;
    }

    /**
     * A set mask bit keeps the source's value: 1 keyword, 2 recommendedAds, 4 networkErrorState; a
     * clear bit takes the argument. Example: mask 5 keeps the keyword and error state and uses the
     * given list.
     */
    public static SelectAdUiState copy(SelectAdUiState selectAdUiState, String str, ArrayList arrayList, UiComposablesKt uiComposablesKt, int i) {
        if ((i & 1) != 0) {
            str = selectAdUiState.keyword;
        }
        // The argument is typed ArrayList but held as a List; with bit 2 set it is ignored, so it
        // may then be null.
        List list = arrayList;
        if ((i & 2) != 0) {
            list = selectAdUiState.recommendedAds;
        }
        if ((i & 4) != 0) {
            uiComposablesKt = selectAdUiState.networkErrorState;
        }
        // Throws NullPointerException on a null source even when mask is 0 and no field was read
        // from it.
        selectAdUiState.getClass();
        AddressFormKt.checkParameterNotNull(str, "keyword");
        AddressFormKt.checkParameterNotNull(list, "recommendedAds");
        AddressFormKt.checkParameterNotNull(uiComposablesKt, "networkErrorState");
        return new SelectAdUiState(str, list, uiComposablesKt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectAdUiState)) {
            return false;
        }
        SelectAdUiState selectAdUiState = (SelectAdUiState) obj;
        return AddressFormKt.safeEquals(this.keyword, selectAdUiState.keyword) && AddressFormKt.safeEquals(this.recommendedAds, selectAdUiState.recommendedAds) && AddressFormKt.safeEquals(this.networkErrorState, selectAdUiState.networkErrorState);
    }

    public final int hashCode() {
        // The keyword's hash times 31 seeds ListHashCodes.hashListCombine over the list, and the
        // error state's hash is added last.
        return this.networkErrorState.hashCode() + ListHashCodes.hashListCombine(this.recommendedAds, this.keyword.hashCode() * 31, 31);
    }

    public final String toString() {
        return ToStringUtils.appendValue(new StringBuilder("SelectAdUiState(keyword=").append(this.keyword).append(", recommendedAds=").append(this.recommendedAds)
                .append(", networkErrorState="), this.networkErrorState, ")");
    }
}
