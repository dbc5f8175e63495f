/*
 * Immutable value of five strings: id, galnenorTitle, artistThumbnailUrl, artistName and
 * groupName, each required to be non-null at construction. Equality covers every field, hashCode
 * combines them in the same order, and toString lists each by name.
 */
package app.valrera;

import kotlin.jvm.internal.Intrinsics;

public final class ValreRa {

    public final String id;

    public final String galnenorTitle;

    public final String artistThumbnailUrl;

    public final String artistName;

    public final String groupName;

    public ValreRa(
            String id,
            String galnenorTitle,
            String artistThumbnailUrl,
            String artistName,
            String groupName
    ) {
        // Each null argument throws before any field is set, naming the parameter. That guarantee
        // lets hashCode call hashCode on every field without null checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(galnenorTitle, "galnenorTitle");
        Intrinsics.checkNotNullParameter(artistThumbnailUrl, "artistThumbnailUrl");
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Intrinsics.checkNotNullParameter(groupName, "groupName");

        this.id = id;
        this.galnenorTitle = galnenorTitle;
        this.artistThumbnailUrl = artistThumbnailUrl;
        this.artistName = artistName;
        this.groupName = groupName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValreRa)) return false;

        ValreRa other = (ValreRa) obj;

        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.galnenorTitle, other.galnenorTitle)) return false;
        if (!Intrinsics.areEqual(this.artistThumbnailUrl, other.artistThumbnailUrl)) return false;
        if (!Intrinsics.areEqual(this.artistName, other.artistName)) return false;
        if (!Intrinsics.areEqual(this.groupName, other.groupName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, so equal objects hash equally
        // and reordering the steps changes the hashes. Example: with the field hashes written h1
        // to h5, the result is ((((h1*31+h2)*31+h3)*31+h4)*31)+h5, wrapping on int overflow.
        int result = id.hashCode() * 31;

        result = (galnenorTitle.hashCode() + result) * 31;
        result = (artistThumbnailUrl.hashCode() + result) * 31;
        result = (artistName.hashCode() + result) * 31;

        return groupName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ValreRa(id=").append(this.id)
                .append(", galnenorTitle=").append(this.galnenorTitle)
                .append(", artistThumbnailUrl=").append(this.artistThumbnailUrl)
                .append(", artistName=").append(this.artistName)
                .append(", groupName=").append(this.groupName).append(")").toString();
    }
}
