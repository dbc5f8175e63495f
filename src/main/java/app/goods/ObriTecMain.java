/*
 * An immutable wrapper around one non-null image link, with equality, hash and text form all based
 * on that single field.
 */
package app.goods;

public final class ObriTecMain {
    public final String imageUrl;

    public ObriTecMain(String imageUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObriTecMain)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, ((ObriTecMain) other).imageUrl);
    }

    @Override
    public final int hashCode() {
        // Equal to the string's hash, so two instances with the same imageUrl hash alike.
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ObriTecMain(imageUrl=").append(this.imageUrl).append(")").toString();
    }
}
