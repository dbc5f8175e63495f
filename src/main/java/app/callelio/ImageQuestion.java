/*
 * QuestionType variant whose prompt is an image given by URL. The non-null URL string alone
 * decides equality, hash and printed form.
 */
package app.callelio;

import kotlin.jvm.internal.Intrinsics;

public final class ImageQuestion implements QuestionType {
    public final String imageUrl;

    public ImageQuestion(String imageUrl) {
        // Rejecting null here lets hashCode call imageUrl.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageQuestion)) return false;

        ImageQuestion other = (ImageQuestion) o;

        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "Image(imageUrl=" + imageUrl + ")";
    }
};
