/*
 * Holds the details of one certificate: a ChannelViewModel type, a profile thumbnail, a nickname,
 * a title, artist and group names, and a creation Instant. The constructor guarantees every field
 * is non-null, so equals and hashCode use all seven without guards. A no-argument constructor
 * builds a placeholder from an all-default OfficialGalnenor, empty strings and the epoch instant.
 */
package app.model;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class GalnenorCertificateDetail {

    public final ChannelViewModel type;

    public final String artistName;

    public final String profileThumbnailUrl;

    public final String title;

    public final String groupName;

    public final String nickName;

    public final Instant createDateTime;


    /**
     * All seven parameters are null-checked before any field is set. GalnenorCertificate, by
     * contrast, leaves its type unchecked.
     */
    public GalnenorCertificateDetail(ChannelViewModel type, String profileThumbnailUrl, String nickName, String title, String artistName, String groupName, Instant createDateTime) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(profileThumbnailUrl, "profileThumbnailUrl");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
        this.type = type;
        this.profileThumbnailUrl = profileThumbnailUrl;
        this.nickName = nickName;
        this.title = title;
        this.artistName = artistName;
        this.groupName = groupName;
        this.createDateTime = createDateTime;
    }

    /**
     * Compares fields in constructor order. Equality of type depends on the ChannelViewModel in
     * use; OfficialGalnenor, for example, compares galnenorId, artistId, ralveNo and amount.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalnenorCertificateDetail)) {
            return false;
        }
        GalnenorCertificateDetail galnenorCertificateDetail = (GalnenorCertificateDetail) obj;
        return Intrinsics.areEqual(type, galnenorCertificateDetail.type) && Intrinsics.areEqual(profileThumbnailUrl, galnenorCertificateDetail.profileThumbnailUrl) && Intrinsics.areEqual(nickName, galnenorCertificateDetail.nickName) && Intrinsics.areEqual(title, galnenorCertificateDetail.title) && Intrinsics.areEqual(artistName, galnenorCertificateDetail.artistName) && Intrinsics.areEqual(groupName, galnenorCertificateDetail.groupName) && Intrinsics.areEqual(createDateTime, galnenorCertificateDetail.createDateTime);
    }

    /**
     * Folds the seven hashes with a multiplier of 31 in constructor order, matching the
     * comparisons in equals.
     */
    public int hashCode() {
        int result = type.hashCode() * 31;
        result = (result + profileThumbnailUrl.hashCode()) * 31;
        result = (result + nickName.hashCode()) * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + artistName.hashCode()) * 31;
        result = (result + groupName.hashCode()) * 31;
        return result + createDateTime.hashCode();
    }

    public String toString() {
        return "GalnenorCertificateDetail(type=" + type + ", profileThumbnailUrl=" + profileThumbnailUrl + ", nickName=" + nickName + ", title=" + title + ", artistName=" + artistName + ", groupName=" + groupName + ", createDateTime=" + createDateTime + ")";
    }

    /**
     * Placeholder value. Mask 15 sets bits 1, 2, 4 and 8, so OfficialGalnenor defaults everything:
     * galnenorId -1, artistId -1, a new ProportionConfig, and amount 0. The null ralveNo passed
     * here is replaced before its null check. The strings are "" and the time is
     * Instant.Companion.fromEpochMilliseconds(0L).
     */
    public GalnenorCertificateDetail() {
        // The five empty strings fill profileThumbnailUrl, nickName, title, artistName and
        // groupName, in that order.
        this(
                new OfficialGalnenor(0L, 0L, null, 0L, 15),
                "",
                "",
                "",
                "",
                "",
                Instant.Companion.fromEpochMilliseconds(0L)
        );
    }
}
