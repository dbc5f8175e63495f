/*
 * Holds the data for one certificate view: a ChannelViewModel type, a creation Instant, and title,
 * thumbnail and artist-name strings. equals, hashCode and toString all work field by field.
 */
package app.model;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class GalnenorCertificate {

    public final ChannelViewModel type;

    public final String title;

    public final String thumbnailUrl;

    public final String artistName;

    public final Instant createDate;


    /**
     * Only channelViewModel is left unchecked, so it can be stored as null. hashCode then throws,
     * because it calls type.hashCode() directly.
     */
    public GalnenorCertificate(ChannelViewModel channelViewModel, Instant createDate, String title, String thumbnailUrl, String artistName) {
        Intrinsics.checkNotNullParameter(createDate, "createDate");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        type = channelViewModel;
        this.createDate = createDate;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.artistName = artistName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalnenorCertificate)) {
            return false;
        }
        GalnenorCertificate galnenorCertificate = (GalnenorCertificate) obj;
        // Null-safe comparison of all five fields. It uses the equals of ChannelViewModel and
        // Instant.
        return Intrinsics.areEqual(type, galnenorCertificate.type) && Intrinsics.areEqual(createDate, galnenorCertificate.createDate) && Intrinsics.areEqual(title, galnenorCertificate.title) && Intrinsics.areEqual(thumbnailUrl, galnenorCertificate.thumbnailUrl) && Intrinsics.areEqual(artistName, galnenorCertificate.artistName);
    }

    /**
     * Combines the five hashes in the order type, createDate, title, thumbnailUrl, artistName,
     * multiplying by 31 between steps.
     */
    public int hashCode() {
        int hashCode = ((((((type.hashCode() * 31) + createDate.hashCode()) * 31) + title.hashCode()) * 31) + thumbnailUrl.hashCode()) * 31;
        return hashCode + artistName.hashCode();
    }

    public String toString() {
        return "GalnenorCertificate(type=" + type + ", createDate=" + createDate + ", title=" + title + ", thumbnailUrl=" + thumbnailUrl + ", artistName=" + artistName + ")";
    }
}
