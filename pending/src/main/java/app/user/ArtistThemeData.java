/*
 * Immutable value holding an artist theme's numeric id, image URL and name, with value-based
 * equality, hashing and text form; ArtistThemesMapLambda copies each field into an
 * ArtistThemeProto.
 */
package app.user;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import helpers.ToStringHelper;

public final class ArtistThemeData {
    public final long id;
    public final String imageUrl;
    public final String name;

    /**
     * Both strings go through checkParameterNotNull before any field is set; note the argument
     * order (imageUrl, name, id) differs from the field order.
     */
    public ArtistThemeData(String imageUrl, String name, long id) {
        AddressFormKt.checkParameterNotNull(imageUrl, "imageUrl");
        AddressFormKt.checkParameterNotNull(name, "name");
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistThemeData)) {
            return false;
        }
        ArtistThemeData artistThemeData = (ArtistThemeData) other;
        // Instances are equal only when all three fields match; id is compared as a number, the
        // strings through safeEquals.
        if (this.id != artistThemeData.id || !AddressFormKt.safeEquals(this.imageUrl, artistThemeData.imageUrl) || !AddressFormKt.safeEquals(this.name, artistThemeData.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is folded to 32 bits by XORing its halves and then scaled by 31: for id
        // 0x100000002 that is 1 ^ 2 = 3, times 31 = 93, which is combined with imageUrl before
        // name's hash is added.
        long j = this.id;
        return this.name.hashCode() + ComposeUtils.hashStringCombine(this.imageUrl, ((int) (j ^ (j >>> 32))) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArtistThemeData(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        return ToStringHelper.appendClosing(sb, this.name, ")");
    }
}
