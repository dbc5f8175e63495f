/*
 * Data record for an ad listing: a numeric id, a name, an image URL and a paging cursor, with the
 * three strings rejected when null on construction. Equality and hashing cover all four fields in
 * declaration order, so equal ads always hash alike.
 */
package app.galnenor.model;

public final class Ad {
    public final long adId;
    public final String name;
    public final String imageUrl;
    public final String cursor;

    public Ad(long adId_, String name_, String imageUrl_, String cursor_) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name_, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl_, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor_, "cursor");
        adId = adId_;
        name = name_;
        imageUrl = imageUrl_;
        cursor = cursor_;
    }

    // Bits of mask pick the default for the matching argument
    public Ad(int mask, long id, String nameValue) {
        // Example: mask 3 gives id -1L and an empty name whatever id and nameValue hold, while
        // bits 4 and 8 decide imageUrl and cursor.
        this((mask & 1) != 0 ? -1L: id, (mask & 2) != 0 ? "": nameValue, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? ",": null);
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Ad)) {
            return false;
        }

        Ad ad = (Ad) obj;

        // The id is compared first because it is a single primitive check that needs no method
        // call.
        if (adId != ad.adId) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, ad.name)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(imageUrl, ad.imageUrl)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(cursor, ad.cursor)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        long id = adId;
        // The id folds by XORing its high and low halves, and name, imageUrl and cursor then join
        // with multiplier 31 in the order equals checks them.
        int hash = (name.hashCode() + (int) (id ^ (id >>> 32)) * 31) * 31;
        return cursor.hashCode() + (imageUrl.hashCode() + hash) * 31;
    }

    public final String toString() {
        return new StringBuilder("Ad(id=").append(adId).append(", name=").append(name)
                .append(", imageUrl=").append(imageUrl).append(", cursor=").append(cursor).append(")").toString();
    }
}
