/*
 * Immutable value holding a start position, an image list and two feature switches, with value
 * equality over all four fields.
 */
package app.feature;


import java.util.ArrayList;

public final class LightBoxUiState {
    public final int initialPosition;
    public final ArrayList images;
    public final boolean enabledZoom;
    public final boolean enabledDownload;

    public LightBoxUiState(final int initialPosition, final ArrayList images, final boolean enabledZoom, final boolean enabledDownload) {
        this.initialPosition = initialPosition;
        this.images = images;
        this.enabledZoom = enabledZoom;
        this.enabledDownload = enabledDownload;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LightBoxUiState) {
            final LightBoxUiState lightBoxUiState = (LightBoxUiState) o;
            // images is compared with equals, so two states holding different list instances with
            // equal elements are equal. A null images list throws NullPointerException here.
            if (this.initialPosition != lightBoxUiState.initialPosition || !this.images.equals(lightBoxUiState.images) || this.enabledZoom != lightBoxUiState.enabledZoom || this.enabledDownload != lightBoxUiState.enabledDownload) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31; 1231 and 1237 are the values Boolean.hashCode
        // returns for true and false. For example, position 0 with an empty list and both flags
        // false gives ((0*31+1)*31+1237)*31+1237 = 40545.
        return (((this.initialPosition * 31 + this.images.hashCode()) * 31 + (this.enabledZoom ? 1231 : 1237)) * 31) + (this.enabledDownload ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LightBoxUiState(initialPosition=");
        sb.append(this.initialPosition);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", enabledZoom=");
        sb.append(this.enabledZoom);
        sb.append(", enabledDownload=");
        return sb.append(this.enabledDownload).append(")").toString();
    }
}
