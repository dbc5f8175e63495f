/*
 * Models one community post as an immutable value with twenty-eight fields, built either by the
 * no-arg constructor or by the seen1 constructor, which fills fields absent from input with
 * defaults. The seen1 bit order, the serializers array and toString all follow the constructor's
 * parameter order, which differs from the order the fields are declared in. equals and hashCode
 * visit fields in that same parameter order. Because the no-arg defaults match the seen1 defaults,
 * a seen1 of 0 yields an object equal to new NetworkCommunityPostDetail().
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import serializers.ElementListSerializer;

/**
 * A full community post. Every field has a default, so any subset of fields still builds an
 * instance. Ids default to -1, counts and level to 0, strings to "", flags to false, and the three
 * times to ZeroIds.zeroId.
 */
@Serializable
public final class NetworkCommunityPostDetail {
    /**
     * Its serializer() returns NetworkCommunityPostDetailSerializer.INSTANCE.
     */
    public static final NetworkCommunityPostDetailCompanion Companion = new NetworkCommunityPostDetailCompanion();

    public final Instant createTime;

    public final long communityId;

    public final String content;

    public final String title;

    public final long likeCount;

    public final Instant latestUpdateTime;

    public final Instant modifyTime;

    public final String profileImage;

    public final String levelImage;

    /**
     * Compared with Double.compare and hashed by its bit pattern, so NaN equals NaN while 0.0 and
     * -0.0 are unequal.
     */
    public final double popularityIndex;

    /**
     * Raw List whose elements are handled by NetworkPostImageSerializer, as slot 14 of serializers
     * shows.
     */
    public final List images;

    /**
     * In hashCode the default -1 folds to 0.
     */
    public final long id;

    public final String nickName;

    public final long reportCount;

    public final String linkYoutube;

    public final boolean mine;

    public final int level;

    public final boolean reviewing;

    public final PostCategory postType;

    public final boolean reject;

    public final MemberGrade writerGrade;

    public final boolean notice;

    public final boolean myLike;

    public final long replyCount;

    public final long writerId;

    public final boolean myReport;

    public final long readCount;

    public final boolean deleted;
    /**
     * Twenty-eight slots indexed like the seen1 bits. Only slot 14, images (bit 16384), holds an
     * explicit list serializer; no other field needs one here.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ElementListSerializer(NetworkPostImageSerializer.INSTANCE, 0), null, null, null, null, null, null, null, null, null, null, null, null, null};

    public NetworkCommunityPostDetail() {
        // One default Instant is reused for all three time fields.
        Instant defaultInstant = ids.ZeroIds.zeroId;
        PostCategory postCategory = PostCategory.None;
        List images = kotlin.collections.EmptyList.INSTANCE;
        MemberGrade memberGrade = MemberGrade.None;
        Intrinsics.checkNotNullParameter(defaultInstant, "createTime");
        Intrinsics.checkNotNullParameter(defaultInstant, "modifyTime");
        Intrinsics.checkNotNullParameter(defaultInstant, "latestUpdateTime");
        this.id = -1L;
        this.communityId = -1L;
        this.content = "";
        this.createTime = defaultInstant;
        this.likeCount = 0L;
        this.reportCount = 0L;
        this.replyCount = 0L;
        this.readCount = 0L;
        // modifyTime copies createTime, and latestUpdateTime below copies modifyTime, so each of
        // these lines must stay after the assignment of the field it reads.
        this.modifyTime = this.createTime;
        this.title = "";
        this.writerId = -1L;
        this.linkYoutube = "";
        this.popularityIndex = 0.0;
        this.postType = postCategory;
        this.images = images;
        this.latestUpdateTime = this.modifyTime;
        this.nickName = "";
        this.profileImage = "";
        this.level = 0;
        this.levelImage = "";
        this.writerGrade = memberGrade;
        this.reviewing = false;
        this.myReport = false;
        this.notice = false;
        this.deleted = false;
        this.reject = false;
        this.myLike = false;
        this.mine = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkCommunityPostDetail)) return false;
        NetworkCommunityPostDetail that = (NetworkCommunityPostDetail) obj;
        // Fields are tested in parameter order and the first mismatch returns false. Enums such as
        // postType and writerGrade compare by identity.
        if (this.id != that.id) return false;
        if (this.communityId != that.communityId) return false;
        if (!Intrinsics.areEqual(this.content, that.content)) return false;
        if (!Intrinsics.areEqual(this.createTime, that.createTime)) return false;
        if (this.likeCount != that.likeCount) return false;
        if (this.reportCount != that.reportCount) return false;
        if (this.replyCount != that.replyCount) return false;
        if (this.readCount != that.readCount) return false;
        if (!Intrinsics.areEqual(this.modifyTime, that.modifyTime)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.writerId != that.writerId) return false;
        if (!Intrinsics.areEqual(this.linkYoutube, that.linkYoutube)) return false;
        // Double.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
        // stays consistent with the doubleToLongBits hashing below.
        if (java.lang.Double.compare(this.popularityIndex, that.popularityIndex) != 0) return false;
        if (this.postType != that.postType) return false;
        if (!Intrinsics.areEqual(this.images, that.images)) return false;
        if (!Intrinsics.areEqual(this.latestUpdateTime, that.latestUpdateTime)) return false;
        if (!Intrinsics.areEqual(this.nickName, that.nickName)) return false;
        if (!Intrinsics.areEqual(this.profileImage, that.profileImage)) return false;
        if (this.level != that.level) return false;
        if (!Intrinsics.areEqual(this.levelImage, that.levelImage)) return false;
        if (this.writerGrade != that.writerGrade) return false;
        if (this.reviewing != that.reviewing) return false;
        if (this.myReport != that.myReport) return false;
        if (this.notice != that.notice) return false;
        if (this.deleted != that.deleted) return false;
        if (this.reject != that.reject) return false;
        if (this.myLike != that.myLike) return false;
        return this.mine == that.mine;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value with multiplier 31, in the same order as equals.
        // Longs fold as (int) (v ^ (v >>> 32)), so the default id -1 gives 0xFFFFFFFF00000000,
        // which truncates to 0.
        long id = this.id;
        long communityId = this.communityId;
        int hash = ((this.content).hashCode() + (((int) (id ^ (id >>> 32)) * 31 + (int) (communityId ^ (communityId >>> 32))) * 31)) * 31;
        hash = ((this.createTime).hashCode() + (hash)) * 31;
        long likeCount = this.likeCount;
        long reportCount = this.reportCount;
        long replyCount = this.replyCount;
        long readCount = this.readCount;
        hash = ((this.modifyTime).hashCode() + (((((hash + (int) (likeCount ^ (likeCount >>> 32))) * 31 + (int) (reportCount ^ (reportCount >>> 32))) * 31 + (int) (replyCount ^ (replyCount >>> 32))) * 31 + (int) (readCount ^ (readCount >>> 32))) * 31)) * 31;
        hash = ((this.title).hashCode() + (hash)) * 31;
        long writerId = this.writerId;
        hash = ((this.linkYoutube).hashCode() + ((hash + (int) (writerId ^ (writerId >>> 32))) * 31)) * 31;
        // Hashing the raw bits keeps hashCode consistent with the Double.compare check in equals.
        // The XOR operands are written in the opposite order from the long fields but give the
        // same result.
        long popularityBits = Double.doubleToLongBits(this.popularityIndex);
        hash = (this.postType.hashCode() + (hash + (int) ((popularityBits >>> 32) ^ popularityBits)) * 31) * 31;
        hash = ((this.images).hashCode() + (hash)) * 31;
        hash = ((this.latestUpdateTime).hashCode() + (hash)) * 31;
        hash = ((this.nickName).hashCode() + (hash)) * 31;
        // level enters as its plain int value, with no folding.
        hash = (((this.profileImage).hashCode() + (hash)) * 31 + this.level) * 31;
        hash = ((this.levelImage).hashCode() + (hash)) * 31;
        hash = (this.writerGrade.hashCode() + hash) * 31;
        // Each boolean contributes 1 for true and 0 for false, followed by another multiply by 31,
        // except mine at the very end.
        hash = (hash + (this.reviewing ? 1 : 0)) * 31;
        hash = (hash + (this.myReport ? 1 : 0)) * 31;
        hash = (hash + (this.notice ? 1 : 0)) * 31;
        hash = (hash + (this.deleted ? 1 : 0)) * 31;
        hash = (hash + (this.reject ? 1 : 0)) * 31;
        hash = (hash + (this.myLike ? 1 : 0)) * 31;
        return hash + (this.mine ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists fields in constructor parameter order, not declaration order.
        return new StringBuilder("NetworkCommunityPostDetail(id=").append(this.id).append(", communityId=").append(this.communityId).append(", content=").append(this.content).append(", createTime=").append(this.createTime).append(", likeCount=").append(this.likeCount).append(", reportCount=").append(this.reportCount).append(", replyCount=").append(this.replyCount).append(", readCount=").append(this.readCount).append(", modifyTime=").append(this.modifyTime).append(", title=").append(this.title).append(", writerId=").append(this.writerId).append(", linkYoutube=").append(this.linkYoutube).append(", popularityIndex=").append(this.popularityIndex).append(", postType=").append(this.postType).append(", images=").append(this.images).append(", latestUpdateTime=").append(this.latestUpdateTime).append(", nickName=").append(this.nickName).append(", profileImage=").append(this.profileImage).append(", level=").append(this.level).append(", levelImage=").append(this.levelImage).append(", writerGrade=").append(this.writerGrade).append(", reviewing=").append(this.reviewing).append(", myReport=").append(this.myReport).append(", notice=").append(this.notice).append(", deleted=").append(this.deleted).append(", reject=").append(this.reject).append(", myLike=").append(this.myLike).append(", mine=").append(this.mine).append(")").toString();
    }

    /**
     * Counting the parameters after seen1 from 0, parameter n is taken only when bit 1 << n is
     * set, from id at bit 1 up to mine at bit 134217728 (1 << 27). For example, seen1 = 5 keeps id
     * and content and takes defaults for the other twenty-six fields, whatever values were passed
     * for them.
     */
    public NetworkCommunityPostDetail(int seen1, long id, long communityId, String content, Instant createTime, long likeCount, long reportCount, long replyCount, long readCount, Instant modifyTime, String title, long writerId, String linkYoutube, double popularityIndex, PostCategory postType, List images, Instant latestUpdateTime, String nickName, String profileImage, int level, String levelImage, MemberGrade writerGrade, boolean reviewing, boolean myReport, boolean notice, boolean deleted, boolean reject, boolean myLike, boolean mine) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkCommunityPostDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // defaultId serves only writerId below; the other id fields assign -1L directly.
        long defaultId = -1;
        if ((seen1 & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.communityId = -1L;
        } else {
            this.communityId = communityId;
        }
        if ((seen1 & 4) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        this.createTime = (seen1 & 8) == 0 ? ids.ZeroIds.zeroId : createTime;
        // defaultCount serves only readCount; the other counts assign 0L inline.
        long defaultCount = 0;
        if ((seen1 & 16) == 0) {
            this.likeCount = 0L;
        } else {
            this.likeCount = likeCount;
        }
        if ((seen1 & 32) == 0) {
            this.reportCount = 0L;
        } else {
            this.reportCount = reportCount;
        }
        if ((seen1 & 64) == 0) {
            this.replyCount = 0L;
        } else {
            this.replyCount = replyCount;
        }
        // The same rule with the test reversed: a set bit 128 keeps readCount, and a clear one
        // gives 0.
        this.readCount = (seen1 & 128) != 0 ? readCount : defaultCount;
        this.modifyTime = (seen1 & 256) == 0 ? ids.ZeroIds.zeroId : modifyTime;
        if ((seen1 & 512) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        this.writerId = (seen1 & 1024) != 0 ? writerId : defaultId;
        if ((seen1 & 2048) == 0) {
            this.linkYoutube = "";
        } else {
            this.linkYoutube = linkYoutube;
        }
        // popularityIndex, postType and images default to 0.0, PostCategory.None and the shared
        // empty list.
        this.popularityIndex = (seen1 & 4096) == 0 ? 0.0d : popularityIndex;
        this.postType = (seen1 & 8192) == 0 ? PostCategory.None : postType;
        this.images = (seen1 & 16384) == 0 ? kotlin.collections.EmptyList.INSTANCE : images;
        this.latestUpdateTime = (32768 & seen1) == 0 ? ids.ZeroIds.zeroId : latestUpdateTime;
        if ((65536 & seen1) == 0) {
            this.nickName = "";
        } else {
            this.nickName = nickName;
        }
        if ((131072 & seen1) == 0) {
            this.profileImage = "";
        } else {
            this.profileImage = profileImage;
        }
        if ((262144 & seen1) == 0) {
            this.level = 0;
        } else {
            this.level = level;
        }
        if ((524288 & seen1) == 0) {
            this.levelImage = "";
        } else {
            this.levelImage = levelImage;
        }
        // writerGrade falls back to MemberGrade.None, matching the no-arg constructor.
        this.writerGrade = (1048576 & seen1) == 0 ? MemberGrade.None : writerGrade;
        if ((2097152 & seen1) == 0) {
            this.reviewing = false;
        } else {
            this.reviewing = reviewing;
        }
        if ((4194304 & seen1) == 0) {
            this.myReport = false;
        } else {
            this.myReport = myReport;
        }
        if ((8388608 & seen1) == 0) {
            this.notice = false;
        } else {
            this.notice = notice;
        }
        if ((16777216 & seen1) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
        if ((33554432 & seen1) == 0) {
            this.reject = false;
        } else {
            this.reject = reject;
        }
        if ((67108864 & seen1) == 0) {
            this.myLike = false;
        } else {
            this.myLike = myLike;
        }
        // mine takes the highest bit, 1 << 27; no field corresponds to any bit above it.
        if ((seen1 & 134217728) == 0) {
            this.mine = false;
        } else {
            this.mine = mine;
        }
    }
}
