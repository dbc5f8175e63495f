/*
 * Describes one media item attached to a community post as a serializable value object: ids,
 * display order, media type, file count, endpoint, writer id, level and nickname, a cursor, a
 * creation time and the myReport and reviewing flags. The serializer constructor fills a missing
 * field with -1 for ids, 0 for counts, order and level, MediaType.Jpeg, empty strings,
 * ZeroIds.zeroId for the time and false for both flags. equals, hashCode and toString use all
 * thirteen fields in declaration order.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import network.community.model.MediaType;

@kotlinx.serialization.Serializable
public final class NetworkCommunityPhotos {
    public static final NetworkCommunityPhotosCompanion Companion = new NetworkCommunityPhotosCompanion();
    public final long id;
    public final long postId;
    public final int viewOrder;
    public final MediaType mediaType;
    public final int fileCount;
    public final String endpoint;
    public final long writerId;
    public final int level;
    public final String nickName;
    public final String cursor;
    public final kotlinx.datetime.Instant createDateTime;
    public final boolean myReport;
    public final boolean reviewing;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NetworkCommunityPhotos)) {
            return false;
        }

        NetworkCommunityPhotos that = (NetworkCommunityPhotos) other;
        // Fields are checked in declaration order, and the first difference returns false.
        if (this.id != that.id) {
            return false;
        }

        if (this.postId != that.postId) {
            return false;
        }

        if (this.viewOrder != that.viewOrder) {
            return false;
        }

        // mediaType is an enum compared by identity, while the strings and createDateTime go
        // through null-safe Intrinsics.areEqual.
        if (this.mediaType != that.mediaType) {
            return false;
        }

        if (this.fileCount != that.fileCount) {
            return false;
        }

        if (!Intrinsics.areEqual(this.endpoint, that.endpoint)) {
            return false;
        }

        if (this.writerId != that.writerId) {
            return false;
        }

        if (this.level != that.level) {
            return false;
        }

        if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.cursor, that.cursor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.createDateTime, that.createDateTime)) {
            return false;
        }

        if (this.myReport != that.myReport) {
            return false;
        }

        return this.reviewing == that.reviewing;
    }

    public int hashCode() {
        long idValue = this.id;
        // id opens the chain h*31 + fieldHash, folded as (int)(v ^ (v >>> 32)); int fields such as
        // viewOrder, fileCount and level are added unchanged.
        int i = (((int) (idValue ^ (idValue >>> 32))) * 31);
        long postIdValue = this.postId;

        int withFileCount = ((((((i + ((int) (postIdValue ^ (postIdValue >>> 32)))) * 31) + this.viewOrder) * 31) + this.mediaType.hashCode()) * 31) + this.fileCount;
        // endpoint joins here; it, nickName, cursor, createDateTime and mediaType are dereferenced
        // directly, so a null in any of them makes hashCode throw NullPointerException.
        int hashStringCombine = ((this.endpoint).hashCode() + ((withFileCount * 31))) * 31;
        long writerIdValue = this.writerId;
        int m = ((this.createDateTime).hashCode() + (((this.cursor).hashCode() + (((this.nickName).hashCode() + (((((hashStringCombine + ((int) (writerIdValue ^ (writerIdValue >>> 32)))) * 31) + this.level) * 31))) * 31)) * 31)) * 31;
        // Booleans add 1 or 0, and the last field, reviewing, is added with no further *31.
        int withMyReport = (m + (this.myReport ? 1 : 0)) * 31;

        return withMyReport + (this.reviewing ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkCommunityPhotos(id=");
        sb.append(this.id);
        sb.append(", postId=");
        sb.append(this.postId);
        sb.append(", viewOrder=");
        sb.append(this.viewOrder);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", fileCount=");
        sb.append(this.fileCount);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", writerId=");
        sb.append(this.writerId);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", nickName=");
        sb.append(this.nickName);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", createDateTime=");
        sb.append(this.createDateTime);
        sb.append(", myReport=");
        sb.append(this.myReport);
        sb.append(", reviewing=");
        return sb.append(this.reviewing).append(")").toString();
    }

    // Used by the generated serializer; each bit of i marks a field present in the input.
    public NetworkCommunityPhotos(int seen, long id, long postId, int viewOrder, MediaType imageMediaType, int fileCount, String endpoint, long writerId, int level, String nickName, String cursor, kotlinx.datetime.Instant createDateTime, boolean myReport, boolean reviewing) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCommunityPhotosSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow field order from 1 for id to 4096 for reviewing; seen 8 alone keeps only the
        // given media type and leaves both ids at -1.
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.postId = -1L;
        } else {
            this.postId = postId;
        }
        if ((seen & 4) == 0) {
            this.viewOrder = 0;
        } else {
            this.viewOrder = viewOrder;
        }
        // A missing media type becomes MediaType.Jpeg rather than null.
        if ((seen & 8) == 0) {
            this.mediaType = MediaType.Jpeg;
        } else {
            this.mediaType = imageMediaType;
        }
        if ((seen & 16) == 0) {
            this.fileCount = 0;
        } else {
            this.fileCount = fileCount;
        }
        // endpoint, nickName and cursor use bits 32, 256 and 512 and default to empty strings.
        if ((seen & 32) == 0) {
            this.endpoint = "";
        } else {
            this.endpoint = endpoint;
        }
        if ((seen & 64) == 0) {
            this.writerId = -1L;
        } else {
            this.writerId = writerId;
        }
        if ((seen & 128) == 0) {
            this.level = 0;
        } else {
            this.level = level;
        }
        if ((seen & 256) == 0) {
            this.nickName = "";
        } else {
            this.nickName = nickName;
        }
        if ((seen & 512) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
        // A missing createDateTime takes ZeroIds.zeroId rather than null, so defaulted objects can
        // still be hashed.
        if ((seen & 1024) == 0) {
            this.createDateTime = ZeroIds.zeroId;
        } else {
            this.createDateTime = createDateTime;
        }
        // myReport and reviewing, bits 2048 and 4096, both default to false.
        if ((seen & 2048) == 0) {
            this.myReport = false;
        } else {
            this.myReport = myReport;
        }
        if ((seen & 4096) == 0) {
            this.reviewing = false;
        } else {
            this.reviewing = reviewing;
        }
    }
}
