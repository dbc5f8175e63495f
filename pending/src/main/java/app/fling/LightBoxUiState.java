/*
 * Immutable state for a light box: which image is current, the image list, and whether download is
 * enabled, with value equality over all three fields.
 */
package app.fling;

import app.core.ErrorRaiser;

import app.compat.internal.ComposeUtils;

import app.obritec.ui2.AddressFormKt;

import java.util.List;

public final class LightBoxUiState {
    public final int currentIndex;
    public final boolean enabledDownload;
    public final List images;

    public LightBoxUiState(int currentIndex, List images, boolean enabledDownload) {
        // images is checked for null before anything is stored; the list is kept as given, so
        // later changes to it show through this state.
        AddressFormKt.checkParameterNotNull(images, "images");
        this.currentIndex = currentIndex;
        this.images = images;
        this.enabledDownload = enabledDownload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightBoxUiState)) {
            return false;
        }
        LightBoxUiState lightBoxUiState = (LightBoxUiState) obj;
        // Two states are equal only when index, images and download flag all match; images are
        // compared through safeEquals, not by reference.
        if (this.currentIndex != lightBoxUiState.currentIndex || !AddressFormKt.safeEquals(this.images, lightBoxUiState.images) || this.enabledDownload != lightBoxUiState.enabledDownload) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash mixes images with currentIndex scaled by 31, then adds 1 when download is
        // enabled, so equal states always hash alike.
        int hash = ErrorRaiser.combineHash(this.images, this.currentIndex * 31, 31);
        int downloadHash = this.enabledDownload ? 1 : 0;
        return hash + downloadHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LightBoxUiState(currentIndex=");
        builder.append(this.currentIndex);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", enabledDownload=");
        // Gives text such as LightBoxUiState(currentIndex=2, images=[...], enabledDownload=true).
        return ComposeUtils.appendAndClose(builder, this.enabledDownload, ")");
    }
}
