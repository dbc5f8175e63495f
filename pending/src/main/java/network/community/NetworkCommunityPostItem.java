/*
 * Immutable serializable record of one community post: counters, ids, texts, images, flags and an
 * update instant. The constructor takes a seen bitmask with one bit per field and puts a fixed
 * default in every field whose bit is clear, so each absent reference field ends up non-null.
 * equals, hashCode and toString cover all 25 fields in declaration order. Companion exposes the
 * serializer through NetworkCommunityPostItemCompanion.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;

@kotlinx.serialization.Serializable
public final class NetworkCommunityPostItem {
    public static final NetworkCommunityPostItemCompanion Companion = new NetworkCommunityPostItemCompanion();
    /**
     * Defaults to -1 when absent, as do communityId and writerId, while the four counters default
     * to 0.
     */
    public final long id;
    public final long communityId;
    public final long likeCount;
    public final long reportCount;
    public final long replyCount;
    public final long readCount;
    public final String title;
    public final long writerId;
    public final double popularityIndex;
    public final int fileCount;
    public final PostCategory postType;
    public final String cursor;
    public final kotlinx.datetime.Instant latestUpdateTime;
    public final String nickName;
    public final String profileImage;
    public final int level;
    public final String levelImage;
    public final String mainImage;
    public final ImageMediaType mainMediaType;
    public final boolean myReport;
    public final boolean reviewing;
    public final boolean deleted;
    public final boolean notice;
    public final boolean myLike;
    public final String communityName;

    /**
     * Bits of seen: id 0x1, communityId 0x2, likeCount 0x4, reportCount 0x8, replyCount 0x10,
     * readCount 0x20, title 0x40, writerId 0x80, popularityIndex 0x100, fileCount 0x200, postType
     * 0x400, cursor 0x800, latestUpdateTime 0x1000, nickName 0x2000, profileImage 0x4000, level
     * 0x8000, levelImage 0x10000, mainImage 0x20000, mainMediaType 0x40000, myReport 0x80000,
     * reviewing 0x100000, deleted 0x200000, notice 0x400000, myLike 0x800000, communityName
     * 0x1000000. All present is 0x1FFFFFF. For example, seen = 0x41 keeps id and title.
     */
    public NetworkCommunityPostItem(int seen, long id, long communityId, long likeCount, long reportCount, long replyCount, long readCount, String title, long writerId, double popularityIndex, int fileCount, PostCategory postType, String cursor, kotlinx.datetime.Instant latestUpdateTime, String nickName, String profileImage, int level, String levelImage, String mainImage, ImageMediaType mainMediaType, boolean myReport, boolean reviewing, boolean deleted, boolean notice, boolean myLike, String communityName) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCommunityPostItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When a bit is clear, the matching argument is ignored entirely, so the caller may pass
        // any placeholder there.
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.communityId = -1L;
        } else {
            this.communityId = communityId;
        }
        if ((seen & 4) == 0) {
            this.likeCount = 0L;
        } else {
            this.likeCount = likeCount;
        }
        if ((seen & 8) == 0) {
            this.reportCount = 0L;
        } else {
            this.reportCount = reportCount;
        }
        if ((seen & 0x10) == 0) {
            this.replyCount = 0L;
        } else {
            this.replyCount = replyCount;
        }
        if ((seen & 0x20) == 0) {
            this.readCount = 0L;
        } else {
            this.readCount = readCount;
        }
        if ((seen & 0x40) == 0) {
            // Absent text fields become the empty string rather than null, and the same holds for
            // cursor, nickName, profileImage, levelImage, mainImage and communityName.
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 0x80) == 0) {
            this.writerId = -1L;
        } else {
            this.writerId = writerId;
        }
        if ((seen & 0x100) == 0) {
            this.popularityIndex = 0.0;
        } else {
            this.popularityIndex = popularityIndex;
        }
        if ((seen & 0x200) == 0) {
            this.fileCount = 0;
        } else {
            this.fileCount = fileCount;
        }
        if ((seen & 0x400) == 0) {
            // An absent postType becomes PostCategory.Chat, and an absent mainMediaType below
            // becomes ImageMediaType.Jpeg, so both enum fields are non-null by default.
            this.postType = PostCategory.Chat;
        } else {
            this.postType = postType;
        }
        if ((seen & 0x800) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
        if ((seen & 0x1000) == 0) {
            // A missing time becomes the shared ZeroIds.zeroId, not null.
            this.latestUpdateTime = ZeroIds.zeroId;
        } else {
            this.latestUpdateTime = latestUpdateTime;
        }
        if ((seen & 0x2000) == 0) {
            this.nickName = "";
        } else {
            this.nickName = nickName;
        }
        if ((seen & 0x4000) == 0) {
            this.profileImage = "";
        } else {
            this.profileImage = profileImage;
        }
        if ((seen & 0x8000) == 0) {
            // An absent level becomes -1, unlike the counters above, which default to 0.
            this.level = -1;
        } else {
            this.level = level;
        }
        if ((seen & 0x10000) == 0) {
            this.levelImage = "";
        } else {
            this.levelImage = levelImage;
        }
        if ((seen & 0x20000) == 0) {
            this.mainImage = "";
        } else {
            this.mainImage = mainImage;
        }
        if ((seen & 0x40000) == 0) {
            this.mainMediaType = ImageMediaType.Jpeg;
        } else {
            this.mainMediaType = mainMediaType;
        }
        if ((seen & 0x80000) == 0) {
            // Each boolean flag defaults to false when its bit is clear.
            this.myReport = false;
        } else {
            this.myReport = myReport;
        }
        if ((seen & 0x100000) == 0) {
            this.reviewing = false;
        } else {
            this.reviewing = reviewing;
        }
        if ((seen & 0x200000) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
        if ((seen & 0x400000) == 0) {
            this.notice = false;
        } else {
            this.notice = notice;
        }
        if ((seen & 0x800000) == 0) {
            this.myLike = false;
        } else {
            this.myLike = myLike;
        }
        // Bit 0x1000000 is the 25th and highest bit tested, so no higher bit of seen affects the
        // result.
        if ((seen & 0x1000000) == 0) {
            this.communityName = "";
        } else {
            this.communityName = communityName;
        }
    }

    /**
     * Compares every field in declaration order and returns at the first difference. Reference
     * fields go through Intrinsics.areEqual, which treats two nulls as equal, and enums are
     * compared by identity.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkCommunityPostItem)) {
            return false;
        }
        NetworkCommunityPostItem other = (NetworkCommunityPostItem) object;
        if (this.id != other.id) {
            return false;
        }
        if (this.communityId != other.communityId) {
            return false;
        }
        if (this.likeCount != other.likeCount) {
            return false;
        }
        if (this.reportCount != other.reportCount) {
            return false;
        }
        if (this.replyCount != other.replyCount) {
            return false;
        }
        if (this.readCount != other.readCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.writerId != other.writerId) {
            return false;
        }
        // Double.compare makes two NaN values equal and makes 0.0 differ from -0.0, which keeps
        // equals consistent with Double.hashCode below.
        if (Double.compare(this.popularityIndex, other.popularityIndex) != 0) {
            return false;
        }
        if (this.fileCount != other.fileCount) {
            return false;
        }
        if (this.postType != other.postType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, other.cursor)) {
            return false;
        }
        // Two defaulted timestamps are the same ZeroIds.zeroId object, so they compare equal here.
        if (!Intrinsics.areEqual(this.latestUpdateTime, other.latestUpdateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, other.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileImage, other.profileImage)) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelImage, other.levelImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainImage, other.mainImage)) {
            return false;
        }
        if (this.mainMediaType != other.mainMediaType) {
            return false;
        }
        if (this.myReport != other.myReport) {
            return false;
        }
        if (this.reviewing != other.reviewing) {
            return false;
        }
        if (this.deleted != other.deleted) {
            return false;
        }
        if (this.notice != other.notice) {
            return false;
        }
        if (this.myLike != other.myLike) {
            return false;
        }
        if (!Intrinsics.areEqual(this.communityName, other.communityName)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all 25 fields with the usual multiply-by-31 step in int arithmetic, so overflow wraps
     * silently. Strings, enums and the instant are dereferenced directly, so a field left null by
     * a set bit and a null argument throws NullPointerException here.
     */
    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low halves, so the default -1 and the value 0 both hash
        // to 0.
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.communityId);
        result = result * 31 + Long.hashCode(this.likeCount);
        result = result * 31 + Long.hashCode(this.reportCount);
        result = result * 31 + Long.hashCode(this.replyCount);
        result = result * 31 + Long.hashCode(this.readCount);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + Long.hashCode(this.writerId);
        result = result * 31 + Double.hashCode(this.popularityIndex);
        result = result * 31 + Integer.hashCode(this.fileCount);
        // An enum's hashCode is its identity hash, so the result can differ between runs and is
        // not stable across processes.
        result = result * 31 + this.postType.hashCode();
        result = result * 31 + this.cursor.hashCode();
        result = result * 31 + this.latestUpdateTime.hashCode();
        result = result * 31 + this.nickName.hashCode();
        result = result * 31 + this.profileImage.hashCode();
        result = result * 31 + Integer.hashCode(this.level);
        result = result * 31 + this.levelImage.hashCode();
        result = result * 31 + this.mainImage.hashCode();
        result = result * 31 + this.mainMediaType.hashCode();
        // A boolean adds 1 for true and 0 for false.
        result = result * 31 + (this.myReport ? 1 : 0);
        result = result * 31 + (this.reviewing ? 1 : 0);
        result = result * 31 + (this.deleted ? 1 : 0);
        result = result * 31 + (this.notice ? 1 : 0);
        result = result * 31 + (this.myLike ? 1 : 0);
        result = result * 31 + this.communityName.hashCode();
        return result;
    }

    /**
     * Builds NetworkCommunityPostItem(id=..., ..., communityName=...) with every field in
     * declaration order. Strings are printed without quotes, so an empty title shows as "title="
     * with nothing after the equals sign.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkCommunityPostItem(id=");
        sb.append(this.id);
        sb.append(", communityId=");
        sb.append(this.communityId);
        sb.append(", likeCount=");
        sb.append(this.likeCount);
        sb.append(", reportCount=");
        sb.append(this.reportCount);
        sb.append(", replyCount=");
        sb.append(this.replyCount);
        sb.append(", readCount=");
        sb.append(this.readCount);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", writerId=");
        sb.append(this.writerId);
        sb.append(", popularityIndex=");
        sb.append(this.popularityIndex);
        sb.append(", fileCount=");
        sb.append(this.fileCount);
        sb.append(", postType=");
        sb.append(this.postType);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", latestUpdateTime=");
        sb.append(this.latestUpdateTime);
        sb.append(", nickName=");
        sb.append(this.nickName);
        sb.append(", profileImage=");
        sb.append(this.profileImage);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", levelImage=");
        sb.append(this.levelImage);
        sb.append(", mainImage=");
        sb.append(this.mainImage);
        sb.append(", mainMediaType=");
        sb.append(this.mainMediaType);
        sb.append(", myReport=");
        sb.append(this.myReport);
        sb.append(", reviewing=");
        sb.append(this.reviewing);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", myLike=");
        sb.append(this.myLike);
        sb.append(", communityName=");
        sb.append(this.communityName);
        sb.append(")");
        return sb.toString();
    }
}
