/*
 * AnswerType variant that carries a list of image URLs. Equality and hash are delegated to the
 * list, so two answers with the same URLs in the same order are equal.
 */
package app.callelio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Images2Answer implements AnswerType {

    /**
     * Raw List, so element types are not checked at compile time.
     */
    public final List imageUrls;

    public Images2Answer(List imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Images2Answer)) {
            return false;
        }
        Images2Answer images2Answer = (Images2Answer) o;
        return Intrinsics.areEqual(imageUrls, images2Answer.imageUrls);
    }

    @Override
    public final int hashCode() {
        return imageUrls.hashCode();
    }

    @Override
    public final String toString() {
        return "Images2(imageUrls=" + imageUrls + ")";
    }
};
