/*
 * Holds one post's detail as a value of twenty-nine fields whose equals, hashCode and toString
 * cover every field in declaration order. The constructor null-checks seven reference fields and
 * stores the rest, images included, as given. likeCount, replyCount and myLike are not final, and
 * reassigning any of them changes equals and hashCode, so an instance must not be changed while it
 * is a key in a hash-based collection. popularityIndex, the only floating-point field, is compared
 * with Double.compare and hashed through doubleToLongBits so that equals and hashCode agree.
 */
package app.community2;

import java.util.List;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import network.community.model.MemberGrade;
import network.community.model.PostType;

public final class CommunityPostDetail {
    public final long id;
    public final long communityId;
    /**
     *  標題
     */
    public final String title;
    /**
     *内容
     */
    public final String content;
    /**
     * 圖片
     */
    public final List<PostImage> images;
    /**
     * May be null. It is the only field whose hashCode term has a null branch, adding 0 when
     * absent.
     */
    public final String linkYoutube;
    /**
     * 创建时间
     */
    public final Instant createTime;
    /**
     * 修改时间
     */
    public final Instant modifyTime;
    /**
     * Required non-null like createTime and modifyTime; equals needs all three instants to match.
     */
    public final Instant latestUpdateTime;
    /**
     * 按讚數
     */
    public long likeCount;
    /**
     * 回覆數
     */
    public long replyCount;

    /**
     * Final, unlike likeCount and replyCount declared just above, so it cannot be updated in
     * place.
     */
    public final long reportCount;
    /**
     * Reassignable; toString reads it into a local together with likeCount and replyCount.
     */
    public boolean myLike;
    public final boolean myReport;

    public final long writerId;

    /**
     * level is a plain int hashed directly, while levelImage must be non-null at construction.
     */
    public final int level;
    public final String levelImage;

    public final String nickName;
    /**
     * 是否公告
     */
    public final boolean notice;

    public final long readCount;
    /**
     * 人氣指數
     */
    public final double popularityIndex;
    /**
     * 是否被刪除
     */
    public final boolean deleted;
    /**
     * 本人
     */
    public final boolean mine;

    /**
     * writerThumbnailUrl, writerGrade, postType and shareLink are not checked by the constructor.
     * hashCode calls hashCode on each without a null branch, so they must be non-null for an
     * instance to be hashed. equals handles null for the two Strings through Intrinsics.areEqual.
     */
    public final String writerThumbnailUrl;

    public final MemberGrade writerGrade;
    public final boolean reviewing;
    /**
     * 是否被下架
     */
    public final boolean reject;
    public final PostType postType;
    public final String shareLink;

    /**
     * Throws on the first null among title, content, createTime, modifyTime, latestUpdateTime,
     * levelImage and nickName, before any field is set. images, linkYoutube, writerThumbnailUrl,
     * writerGrade, postType and shareLink are stored unchecked, and images is kept by reference,
     * not copied.
     */
    public CommunityPostDetail(long id, long communityId, String title, String content, List<PostImage> images, String linkYoutube, Instant createTime, Instant modifyTime, Instant latestUpdateTime, long likeCount, long replyCount, long reportCount, boolean myLike, boolean myReport, long writerId, int level, String levelImage, String nickName, boolean notice, long readCount, double popularityIndex, boolean deleted, boolean mine, String writerThumbnailUrl, MemberGrade writerGrade, boolean reviewing, boolean reject, PostType postType, String shareLink) {

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(modifyTime, "modifyTime");
        Intrinsics.checkNotNullParameter(latestUpdateTime, "latestUpdateTime");
        Intrinsics.checkNotNullParameter(levelImage, "levelImage");
        Intrinsics.checkNotNullParameter(nickName, "nickName");

        this.id = id;
        this.communityId = communityId;
        this.title = title;
        this.content = content;
        this.images = images;
        this.linkYoutube = linkYoutube;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.latestUpdateTime = latestUpdateTime;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.reportCount = reportCount;
        this.myLike = myLike;
        this.myReport = myReport;
        this.writerId = writerId;
        this.level = level;
        this.levelImage = levelImage;
        this.nickName = nickName;
        this.notice = notice;
        this.readCount = readCount;
        this.popularityIndex = popularityIndex;
        this.deleted = deleted;
        this.mine = mine;
        this.writerThumbnailUrl = writerThumbnailUrl;
        this.writerGrade = writerGrade;
        this.reviewing = reviewing;
        this.reject = reject;
        this.postType = postType;
        this.shareLink = shareLink;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; null or any other type returns false through the failed
        // instanceof.
        if (this != o) {
            if (o instanceof CommunityPostDetail) {
                CommunityPostDetail other = (CommunityPostDetail) o;
                // Fields are compared in declaration order and the first mismatch returns false,
                // starting with id and communityId.
                if (this.id == other.id) {
                    if (this.communityId != other.communityId) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.title, other.title)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.content, other.content)) {
                        return false;
                    }

                    // images goes through Intrinsics.areEqual and so through the list's own
                    // equals, which matches elements pairwise in order; two null lists count as
                    // equal.
                    if (!Intrinsics.areEqual(this.images, other.images)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.linkYoutube, other.linkYoutube)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.createTime, other.createTime)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.modifyTime, other.modifyTime)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.latestUpdateTime, other.latestUpdateTime)) {
                        return false;
                    }

                    if (this.likeCount != other.likeCount) {
                        return false;
                    }

                    if (this.replyCount != other.replyCount) {
                        return false;
                    }

                    if (this.reportCount != other.reportCount) {
                        return false;
                    }

                    if (this.myLike != other.myLike) {
                        return false;
                    }

                    if (this.myReport != other.myReport) {
                        return false;
                    }

                    if (this.writerId != other.writerId) {
                        return false;
                    }

                    if (this.level != other.level) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.levelImage, other.levelImage)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.nickName, other.nickName)) {
                        return false;
                    }

                    if (this.notice != other.notice) {
                        return false;
                    }

                    if (this.readCount != other.readCount) {
                        return false;
                    }

                    // Double.compare instead of == makes NaN equal to NaN and 0.0 unequal to -0.0.
                    // hashCode's doubleToLongBits draws the same lines, so equal instances still
                    // hash alike.
                    if (Double.compare(this.popularityIndex, other.popularityIndex) != 0) {
                        return false;
                    }

                    if (this.deleted != other.deleted) {
                        return false;
                    }

                    if (this.mine != other.mine) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.writerThumbnailUrl, other.writerThumbnailUrl)) {
                        return false;
                    }

                    // writerGrade and postType use != on references, so only the same object
                    // counts as equal.
                    if (this.writerGrade != other.writerGrade) {
                        return false;
                    }

                    if (this.reviewing != other.reviewing) {
                        return false;
                    }

                    if (this.reject != other.reject) {
                        return false;
                    }

                    if (this.postType != other.postType) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.shareLink, other.shareLink)) {
                        return false;
                    }

                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all fields in equals order as result = result * 31 + fieldHash, with several steps
        // folded into one line and silent int wrap-around. Longs fold as (int)(v ^ v >>> 32): a
        // readCount of 2^32 + 5 gives 5 xor 1 = 4.
        long value = this.id;
        int result = (int) (value ^ value >>> 32);
        value = this.communityId;
        result = (result * 31 + (int) (value ^ value >>> 32)) * 31 + this.title.hashCode();
        result = (result * 31 + this.content.hashCode()) * 31 + this.images.hashCode();
        String link = this.linkYoutube;
        int linkHash;
        if (link == null) {
            linkHash = 0;
        } else {
            linkHash = link.hashCode();
        }

        // The grouping multiplies by 31 before each added term, so this line adds linkYoutube,
        // createTime and modifyTime as three successive chain steps.
        result = ((result * 31 + linkHash) * 31 + this.createTime.hashCode()) * 31 + this.modifyTime.hashCode();
        result = result * 31 + this.latestUpdateTime.hashCode();
        value = this.likeCount;
        result = result * 31 + (int) (value ^ value >>> 32);
        value = this.replyCount;
        result = result * 31 + (int) (value ^ value >>> 32);
        value = this.reportCount;
        result = result * 31 + (int) (value ^ value >>> 32);
        // Booleans add 1 or 0 rather than Boolean.hashCode's 1231 or 1237.
        result = result * 31 + (this.myLike ? 1 : 0);
        result = result * 31 + (this.myReport ? 1 : 0);
        value = this.writerId;
        result = (result * 31 + (int) (value ^ value >>> 32)) * 31 + this.level;
        result = result * 31 + this.levelImage.hashCode();
        result = result * 31 + this.nickName.hashCode();
        result = result * 31 + (this.notice ? 1 : 0);
        value = this.readCount;
        result = result * 31 + (int) (value ^ value >>> 32);
        // popularityIndex enters by its raw bits, high word xor low word. 1.0 has bits
        // 0x3FF0000000000000 and adds 0x3FF00000 = 1072693248. -0.0 adds Integer.MIN_VALUE while
        // 0.0 adds 0, matching equals, which keeps them apart.
        value = Double.doubleToLongBits(this.popularityIndex);
        result = result * 31 + (int) (value >>> 32 ^ value);
        result = result * 31 + (this.deleted ? 1 : 0);
        result = result * 31 + (this.mine ? 1 : 0);

        // Closes the chain with writerThumbnailUrl, writerGrade, reviewing, reject, postType and
        // shareLink, each nested step multiplying by 31 before its term.
        return ((((((result * 31 + this.writerThumbnailUrl.hashCode()) * 31 + this.writerGrade.hashCode()) * 31 + (this.reviewing ? 1 : 0)) * 31 + (this.reject ? 1 : 0)) * 31 + this.postType.hashCode()) * 31) + this.shareLink.hashCode();
    }

    @Override
    public final String toString() {
        // Reads the three reassignable fields into locals once. Every field then prints as
        // name=value in declaration order, with a null such as linkYoutube shown as null.
        long likes = this.likeCount;
        long replies = this.replyCount;
        boolean liked = this.myLike;
        StringBuilder builder = new StringBuilder();
        builder.append("CommunityPostDetail(id=");
        builder.append(this.id);
        builder.append(", communityId=");
        builder.append(this.communityId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", linkYoutube=");
        builder.append(this.linkYoutube);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(", modifyTime=");
        builder.append(this.modifyTime);
        builder.append(", latestUpdateTime=");
        builder.append(this.latestUpdateTime);
        builder.append(", likeCount=");
        builder.append(likes);
        builder.append(", replyCount=");
        builder.append(replies);
        builder.append(", reportCount=");
        builder.append(this.reportCount);
        builder.append(", myLike=");
        builder.append(liked);
        builder.append(", myReport=");
        builder.append(this.myReport);
        builder.append(", writerId=");
        builder.append(this.writerId);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", levelImage=");
        builder.append(this.levelImage);
        builder.append(", nickName=");
        builder.append(this.nickName);
        builder.append(", notice=");
        builder.append(this.notice);
        builder.append(", readCount=");
        builder.append(this.readCount);
        builder.append(", popularityIndex=");
        builder.append(this.popularityIndex);
        builder.append(", deleted=");
        builder.append(this.deleted);
        builder.append(", mine=");
        builder.append(this.mine);
        builder.append(", writerThumbnailUrl=");
        builder.append(this.writerThumbnailUrl);
        builder.append(", writerGrade=");
        builder.append(this.writerGrade);
        builder.append(", reviewing=");
        builder.append(this.reviewing);
        builder.append(", reject=");
        builder.append(this.reject);
        builder.append(", postType=");
        builder.append(this.postType);
        builder.append(", shareLink=");
        builder.append(this.shareLink);
        builder.append(")");
        return builder.toString();
    }
}
