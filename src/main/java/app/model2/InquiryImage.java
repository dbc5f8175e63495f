/*
 * Describes one image attached to an inquiry: a thumbnail URL, a full image URL and a display
 * order, with value equality over all three.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryImage {
    public final String imageThumbnailUrl;
    public final String imageUrl;
    public final int viewOrder;

    /**
     * Only imageUrl is null-checked. equals tolerates a null imageThumbnailUrl through areEqual,
     * but hashCode dereferences it.
     */
    public InquiryImage(String imageThumbnailUrl, String imageUrl, int viewOrder) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageThumbnailUrl = imageThumbnailUrl;
        this.imageUrl = imageUrl;
        this.viewOrder = viewOrder;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InquiryImage)) {
                return false;
            }
            InquiryImage inquiryImage = (InquiryImage) other;
            if (!Intrinsics.areEqual(this.imageThumbnailUrl, inquiryImage.imageThumbnailUrl) || !Intrinsics.areEqual(this.imageUrl, inquiryImage.imageUrl) || this.viewOrder != inquiryImage.viewOrder) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hashes as (thumbnail * 31 + image) * 31 + viewOrder, so images differing only in
        // viewOrder 1 and 2 differ by 1 in hash.
        return (((this.imageThumbnailUrl.hashCode() * 31) + this.imageUrl.hashCode()) * 31) + this.viewOrder;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InquiryImage(imageThumbnailUrl=");
        builder.append(this.imageThumbnailUrl);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", viewOrder=");
        return builder.append(this.viewOrder).append(")").toString();
    }
}
