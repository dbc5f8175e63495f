/*
 * Immutable state for choosing an artist: a non-null keyword and network error state, with copy
 * and with equals, hashCode and toString over both fields.
 */
package app.teldevex;

import app.obritec.ui2.AddressFormKt;

import app.payment.ui.UiComposablesKt;

public final class SelectArtistUiState {

    public final String keyword;

    public final UiComposablesKt networkErrorState;

    public SelectArtistUiState(String str, UiComposablesKt uiComposablesKt) {
        AddressFormKt.checkParameterNotNull(str, "keyword");
        AddressFormKt.checkParameterNotNull(uiComposablesKt, "networkErrorState");
        this.keyword = str;
        this.networkErrorState = uiComposablesKt;
    }

    /**
     * Bit 1 keeps the source keyword and bit 2 keeps its error state; clear bits take the
     * arguments. Example: mask 1 with a new error state keeps the keyword and replaces the error.
     */
    public static SelectArtistUiState copy(SelectArtistUiState selectArtistUiState, String str, UiComposablesKt uiComposablesKt, int i) {
        if ((i & 1) != 0) {
            str = selectArtistUiState.keyword;
        }
        if ((i & 2) != 0) {
            uiComposablesKt = selectArtistUiState.networkErrorState;
        }
        // Throws NullPointerException on a null source even when mask is 0.
        selectArtistUiState.getClass();
        AddressFormKt.checkParameterNotNull(str, "keyword");
        AddressFormKt.checkParameterNotNull(uiComposablesKt, "networkErrorState");
        return new SelectArtistUiState(str, uiComposablesKt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectArtistUiState)) {
            return false;
        }
        SelectArtistUiState selectArtistUiState = (SelectArtistUiState) obj;
        return AddressFormKt.safeEquals(this.keyword, selectArtistUiState.keyword) && AddressFormKt.safeEquals(this.networkErrorState, selectArtistUiState.networkErrorState);
    }

    public final int hashCode() {
        // Example: the keyword "a" hashes to 97, giving 97 * 31 = 3007 plus the error state's
        // hash.
        return this.networkErrorState.hashCode() + this.keyword.hashCode() * 31;
    }

    public final String toString() {
        return "SelectArtistUiState(keyword=" + this.keyword + ", networkErrorState=" + this.networkErrorState + ")";
    }
}
