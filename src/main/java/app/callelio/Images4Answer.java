/*
 * AnswerType variant that holds an image URL list, as Images2Answer does. It is a separate type:
 * because of the instanceof check, an equal list never makes it equal to an Images2Answer.
 */
package app.callelio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Images4Answer implements AnswerType {

    public final List imageUrls;

    public Images4Answer(List imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof Images4Answer)) return false;
        Images4Answer other = (Images4Answer) o;
        if (!Intrinsics.areEqual(imageUrls, other.imageUrls)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return imageUrls.hashCode();
    }

    @Override
    public final String toString() {
        return "Images4(imageUrls=" + imageUrls + ")";
    }
};
