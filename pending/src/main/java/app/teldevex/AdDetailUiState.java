/*
 * Immutable state for an ad detail screen: a loading flag, an id, a name, an image URL, HTML
 * content and a network error state, with equals, hashCode and toString over all six. The
 * constructor and copy pass every reference field through checkParameterNotNull. copy builds a new
 * instance from an existing one, taking each field from either the source or the arguments
 * according to a bit mask.
 */
package app.teldevex;

import app.compat.internal.ToStringUtils;

import app.obritec.ui2.AddressFormKt;

import app.payment.ui.UiComposablesKt;

import app.ui.compose6.HashCodes;

public final class AdDetailUiState {
    public final boolean isLoading;

    public final String name;

    public final String imageUrl;

    public final String contentHtmlData;

    public final UiComposablesKt networkErrorState;
    public final long id;

    public AdDetailUiState(boolean isLoading, long id, String name, String imageUrl, String contentHtmlData, UiComposablesKt networkErrorState) {
        AddressFormKt.checkParameterNotNull(name, "name");
        AddressFormKt.checkParameterNotNull(imageUrl, "imageUrl");
        AddressFormKt.checkParameterNotNull(contentHtmlData, "contentHtmlData");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.isLoading = isLoading;
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.contentHtmlData = contentHtmlData;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Each set mask bit keeps the source's field: 1 isLoading, 2 id, 4 name, 8 imageUrl, 16
     * contentHtmlData, 32 networkErrorState; a clear bit takes the matching argument. Example:
     * mask 62 keeps every field except isLoading, which comes from the argument.
     */
    public static AdDetailUiState copy(AdDetailUiState adDetailUiState, boolean isLoading, String name, String imageUrl, String contentHtmlData, UiComposablesKt networkErrorState, int mask) {
        boolean newIsLoading = (mask & 1) != 0 ? adDetailUiState.isLoading : isLoading;
        // copy has no id parameter, so with bit 2 clear the id becomes 0L; a caller that must keep
        // the id has to set bit 2.
        long newId = (mask & 2) != 0 ? adDetailUiState.id : 0L;
        String newName = (mask & 4) != 0 ? adDetailUiState.name : name;
        String newImageUrl = (mask & 8) != 0 ? adDetailUiState.imageUrl : imageUrl;
        String newContentHtmlData = (mask & 16) != 0 ? adDetailUiState.contentHtmlData : contentHtmlData;
        UiComposablesKt newNetworkErrorState = (mask & 32) != 0 ? adDetailUiState.networkErrorState : networkErrorState;
        // Throws NullPointerException on a null source even when mask is 0 and no field was read
        // from it.
        adDetailUiState.getClass();
        AddressFormKt.checkParameterNotNull(newName, "name");
        AddressFormKt.checkParameterNotNull(newImageUrl, "imageUrl");
        AddressFormKt.checkParameterNotNull(newContentHtmlData, "contentHtmlData");
        AddressFormKt.checkParameterNotNull(newNetworkErrorState, "networkErrorState");
        return new AdDetailUiState(newIsLoading, newId, newName, newImageUrl, newContentHtmlData, newNetworkErrorState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdDetailUiState)) {
            return false;
        }
        AdDetailUiState adDetailUiState = (AdDetailUiState) obj;
        boolean otherIsLoading = adDetailUiState.isLoading;
        boolean thisIsLoading = this.isLoading;
        if (thisIsLoading == otherIsLoading) {
            // The id is compared by value and the other fields through safeEquals; this is reached
            // only when the loading flags match.
            return this.id == adDetailUiState.id
                    && AddressFormKt.safeEquals(this.name, adDetailUiState.name)
                    && AddressFormKt.safeEquals(this.imageUrl, adDetailUiState.imageUrl)
                    && AddressFormKt.safeEquals(this.contentHtmlData, adDetailUiState.contentHtmlData)
                    && AddressFormKt.safeEquals(this.networkErrorState, adDetailUiState.networkErrorState);
        }
        return false;
    }

    public final int hashCode() {
        // Starts from isLoading as 0 or 1, times 31, plus the id folded to an int by XOR of its
        // high and low 32 bits. That total times 31 seeds HashCodes.hashStringCombine over name,
        // then imageUrl, then contentHtmlData, and the error state's hash is added last. Example:
        // isLoading true and id 5 give (31 + 5) * 31 = 1116 before name is combined.
        int loadingHash = this.isLoading ? 1 : 0;
        long idValue = this.id;
        return this.networkErrorState.hashCode()
                + HashCodes.hashStringCombine(this.contentHtmlData,
                HashCodes.hashStringCombine(this.imageUrl,
                        HashCodes.hashStringCombine(this.name, ((loadingHash * 31) + (int) (idValue ^ (idValue >>> 32))) * 31, 31), 31), 31);
    }

    public final String toString() {
        // networkErrorState and the closing parenthesis are appended through
        // ToStringUtils.appendValue rather than a plain append.
        return ToStringUtils.appendValue(new StringBuilder("AdDetailUiState(isLoading=").append(this.isLoading).append(", id=").append(this.id)
                .append(", name=").append(this.name).append(", imageUrl=").append(this.imageUrl).append(", contentHtmlData=").append(this.contentHtmlData)
                .append(", networkErrorState="), this.networkErrorState, ")");
    }
}
