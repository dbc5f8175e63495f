/*
 * Carries one community post as an immutable value: its counts, writer details, thumbnails, the
 * viewer's like and report flags, and the community it belongs to. The constructor rejects null
 * for nine of its ten reference parameters, leaving only communityName nullable. equals, hashCode
 * and toString all walk the fields in constructor parameter order, not declaration order. Adding
 * or moving a field means updating all three together, so that equal posts keep equal hashes.
 */
package app.community2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import network.community.model.MediaType;
import network.community.model.PostType;

public final class CommunityPostItem {
    public final long communityId;
    public final String communityName;
    public final int fileCount;
    public final long id;
    public final String levelImage;
    /**
     * mainMediaType and postType are compared with == in equals, so two posts match only when
     * these fields hold the same instance.
     */
    public final MediaType mainMediaType;
    public final String mainThumbnailUrl;
    public final boolean myLike;
    public final boolean myReport;
    public final String nickName;
    public final boolean notice;
    public final PostType postType;
    /**
     * Compared with Double.compare and hashed from doubleToLongBits, so NaN equals NaN and 0.0
     * differs from -0.0. This keeps equals and hashCode in agreement.
     */
    public final double popularityIndex;
    public final boolean reviewing;
    public final long writerId;

    public final long likeCount;
    public final long replyCount;
    public final long reportCount;
    public final long readCount;
    public final String title;
    public final boolean deleted;
    public final String cursor;
    public final Instant latestUpdateTime;
    public final int level;
    public final String writerThumbnailUrl;

    /**
     * Prints the fields in constructor order; a null communityName prints as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityPostItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", likeCount=");
        sb.append(this.likeCount);
        sb.append(", replyCount=");
        sb.append(this.replyCount);
        sb.append(", reportCount=");
        sb.append(this.reportCount);
        sb.append(", readCount=");
        sb.append(this.readCount);
        sb.append(", fileCount=");
        sb.append(this.fileCount);
        sb.append(", writerId=");
        sb.append(this.writerId);
        sb.append(", popularityIndex=");
        sb.append(this.popularityIndex);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", latestUpdateTime=");
        sb.append(this.latestUpdateTime);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", levelImage=");
        sb.append(this.levelImage);
        sb.append(", writerThumbnailUrl=");
        sb.append(this.writerThumbnailUrl);
        sb.append(", nickName=");
        sb.append(this.nickName);
        sb.append(", mainThumbnailUrl=");
        sb.append(this.mainThumbnailUrl);
        sb.append(", myLike=");
        sb.append(this.myLike);
        sb.append(", myReport=");
        sb.append(this.myReport);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", communityId=");
        sb.append(this.communityId);
        sb.append(", communityName=");
        sb.append(this.communityName);
        sb.append(", mainMediaType=");
        sb.append(this.mainMediaType);
        sb.append(", reviewing=");
        sb.append(this.reviewing);
        sb.append(", postType=");
        sb.append(this.postType);
        sb.append(")");
        return sb.toString();
    }

    public CommunityPostItem(long id, String title, boolean deleted, long likeCount, long replyCount, long reportCount, long readCount, int fileCount, long writerId, double popularityIndex, String cursor, Instant latestUpdateTime, int level, String levelImage, String writerThumbnailUrl, String nickName, String mainThumbnailUrl, boolean myLike, boolean myReport, boolean notice, long communityId, String communityName, MediaType mainMediaType, boolean reviewing, PostType postType) {
        // These checks run before any assignment, so a null for any of them throws before a single
        // field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(latestUpdateTime, "latestUpdateTime");
        Intrinsics.checkNotNullParameter(levelImage, "levelImage");
        Intrinsics.checkNotNullParameter(writerThumbnailUrl, "writerThumbnailUrl");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(mainThumbnailUrl, "mainThumbnailUrl");
        Intrinsics.checkNotNullParameter(mainMediaType, "mainMediaType");
        Intrinsics.checkNotNullParameter(postType, "postType");
        this.id = id;
        this.title = title;
        this.deleted = deleted;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.reportCount = reportCount;
        this.readCount = readCount;
        this.fileCount = fileCount;
        this.writerId = writerId;
        this.popularityIndex = popularityIndex;
        this.cursor = cursor;
        this.latestUpdateTime = latestUpdateTime;
        this.level = level;
        this.levelImage = levelImage;
        this.writerThumbnailUrl = writerThumbnailUrl;
        this.nickName = nickName;
        this.mainThumbnailUrl = mainThumbnailUrl;
        this.myLike = myLike;
        this.myReport = myReport;
        this.notice = notice;
        this.communityId = communityId;
        // communityName is stored without a check. equals compares it with Intrinsics.areEqual and
        // hashCode maps null to 0, so a null name works in both.
        this.communityName = communityName;
        this.mainMediaType = mainMediaType;
        this.reviewing = reviewing;
        this.postType = postType;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        if (!(obj instanceof CommunityPostItem)) {
            return false;
        }
        CommunityPostItem communitypostitem = (CommunityPostItem) obj;
        // The comparisons follow constructor order and return at the first difference, so id and
        // title are tested before any count.
        if (!(this.id == communitypostitem.id) || !Intrinsics.areEqual(this.title, communitypostitem.title)) {
            return false;
        }
        if (!(this.deleted == communitypostitem.deleted)) {
            return false;
        }
        if (!(this.likeCount == communitypostitem.likeCount)) {
            return false;
        }
        if (!(this.replyCount == communitypostitem.replyCount)) {
            return false;
        }
        if (!(this.reportCount == communitypostitem.reportCount)) {
            return false;
        }
        if (!(this.readCount == communitypostitem.readCount)) {
            return false;
        }
        if (!(this.fileCount == communitypostitem.fileCount)) {
            return false;
        }
        // This chain mixes a long, a double, a string and an Instant. Intrinsics.areEqual
        // tolerates null, but the constructor already keeps cursor and latestUpdateTime non-null.
        if (!(this.writerId == communitypostitem.writerId) || Double.compare(this.popularityIndex, communitypostitem.popularityIndex) != 0 || !Intrinsics.areEqual(this.cursor, communitypostitem.cursor) || !Intrinsics.areEqual(this.latestUpdateTime, communitypostitem.latestUpdateTime)) {
            return false;
        }
        if (!(this.level == communitypostitem.level) || !Intrinsics.areEqual(this.levelImage, communitypostitem.levelImage) || !Intrinsics.areEqual(this.writerThumbnailUrl, communitypostitem.writerThumbnailUrl) || !Intrinsics.areEqual(this.nickName, communitypostitem.nickName) || !Intrinsics.areEqual(this.mainThumbnailUrl, communitypostitem.mainThumbnailUrl)) {
            return false;
        }
        if (!(this.myLike == communitypostitem.myLike)) {
            return false;
        }
        if (!(this.myReport == communitypostitem.myReport)) {
            return false;
        }
        if (!(this.notice == communitypostitem.notice)) {
            return false;
        }
        // communityId uses a plain != where the earlier longs use a negated ==; both reject the
        // same pairs.
        if (this.communityId != communitypostitem.communityId || !Intrinsics.areEqual(this.communityName, communitypostitem.communityName) || this.mainMediaType != communitypostitem.mainMediaType) {
            return false;
        }
        if (!(this.reviewing == communitypostitem.reviewing)) {
            return false;
        }
        if (this.postType != communitypostitem.postType) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long id = this.id;
        // title is dereferenced directly, which the constructor's null check allows. The folded id
        // is multiplied by 31 before the title hash is added. For id 4294967296 (2^32), the fold
        // gives 2^32 ^ 1, whose low 32 bits are 1.
        int result = (this.title.hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31;
        result = (result + (this.deleted ? 1 : 0)) * 31;
        long likeCount = this.likeCount;
        long replyCount = this.replyCount;
        long reportCount = this.reportCount;
        long readCount = this.readCount;
        // The four long counts are each folded, with a multiply by 31 between them. fileCount,
        // already an int, is then added as is.
        result = (((((result + ((int) (likeCount ^ (likeCount >>> 32)))) * 31 + ((int) (replyCount ^ (replyCount >>> 32)))) * 31 + ((int) (reportCount ^ (reportCount >>> 32)))) * 31
                + ((int) (readCount ^ (readCount >>> 32)))) * 31 + this.fileCount) * 31;
        long writerId = this.writerId;
        long doubleToLongBits = Double.doubleToLongBits(this.popularityIndex);
        // writerId and the popularityIndex bit pattern are folded and added before cursor's hash.
        // The outer multiply prepares the sum for latestUpdateTime.
        result = (this.cursor.hashCode() + ((result + ((int) (writerId ^ (writerId >>> 32)))) * 31 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) * 31;
        // level is an int and goes in unchanged after the timestamp hash.
        result = ((this.latestUpdateTime.hashCode() + result) * 31 + this.level) * 31;
        result = (this.levelImage.hashCode() + result) * 31;
        result = (this.writerThumbnailUrl.hashCode() + result) * 31;
        result = (this.nickName.hashCode() + result) * 31;
        result = (this.mainThumbnailUrl.hashCode() + result) * 31;
        // Each boolean adds 1 or 0. Two posts differing only in myLike therefore have hashes that
        // differ by 31 raised to the number of multiplies that follow.
        result = (result + (this.myLike ? 1 : 0)) * 31;
        result = (result + (this.myReport ? 1 : 0)) * 31;
        result = (result + (this.notice ? 1 : 0)) * 31;
        long communityId = this.communityId;
        String communityName = this.communityName;
        // communityName is the only field hashed with a null test, matching that it is the only
        // reference parameter the constructor leaves unchecked.
        result = ((result + ((int) (communityId ^ (communityId >>> 32)))) * 31 + (communityName == null ? 0 : communityName.hashCode())) * 31;
        result = (this.mainMediaType.hashCode() + result) * 31;
        result = (result + (this.reviewing ? 1 : 0)) * 31;
        // postType's hash is added last with no trailing multiply.
        return this.postType.hashCode() + result;
    }
}
