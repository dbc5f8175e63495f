/*
 * Immutable record of one community comment or reply, holding author details, text, counts,
 * boolean flags and the ids of the post, community and upper reply. The no-argument constructor
 * and the mask constructor share the same defaults: -1 for ids and levels, empty strings, zero
 * counts, false flags, ZeroIds.zeroId for createTime, MemberGrade.None for writerGrade and null
 * for postDeleted. equals, hashCode and toString walk the 27 fields in one fixed order. Adding or
 * reordering a field therefore means touching all five members and giving the field the next free
 * mask bit.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import ids.ZeroIds;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityCommentItem {
    public static final CommunityReplyCompanion Companion = new CommunityReplyCompanion();
    /**
     * Id fields use -1, not 0, as their absent value, so code that tests for a missing id must
     * compare with -1.
     */
    public final long id;
    public final long writerId;
    public final String writerNickName;
    public final String writerProfileImage;
    /**
     * Defaults to -1 here, while the level in CommunityMemberItem defaults to 0.
     */
    public final int writerLevel;
    public final String writerLevelImage;
    public final String content;
    public final long likeCount;
    public final long reportCount;
    /**
     * Falls back to the shared ZeroIds.zeroId instant when absent, never to null.
     */
    public final Instant createTime;
    public final boolean deleted;
    public final boolean myLike;
    public final boolean myReport;
    public final boolean mine;
    public final String cursor;
    public final int replyLevel;
    public final long mentionId;
    public final String mentionNickName;
    public final long subReplyCount;
    public final long postId;
    public final long communityId;
    public final long upperReplyId;
    /**
     * The only boxed field: null means no value was supplied, which is distinct from false, and
     * hashCode counts null as 0.
     */
    public final Boolean postDeleted;
    /**
     * Compared by identity in equals, so each grade has to be a single shared instance such as
     * MemberGrade.None.
     */
    public final MemberGrade writerGrade;
    public final boolean postReported;
    public final boolean reviewing;
    public final boolean isBest;

    /**
     * Produces the all-defaults item, which compares equal to one decoded with a mask of 0.
     */
    public CommunityCommentItem() {
        Instant defaultDateTime = ZeroIds.zeroId;
        MemberGrade memberGrade = MemberGrade.None;
        // Fails fast with Kotlin's null-parameter exception if ZeroIds.zeroId is null, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(defaultDateTime, "createTime");
        this.id = -1L;
        this.writerId = -1L;
        this.writerNickName = "";
        this.writerProfileImage = "";
        this.writerLevel = -1;
        this.writerLevelImage = "";
        this.content = "";
        this.likeCount = 0L;
        this.reportCount = 0L;
        this.createTime = defaultDateTime;
        this.deleted = false;
        this.myLike = false;
        this.myReport = false;
        this.mine = false;
        this.cursor = "";
        this.replyLevel = -1;
        this.mentionId = -1L;
        this.mentionNickName = "";
        this.subReplyCount = 0L;
        this.postId = -1L;
        this.communityId = -1L;
        this.upperReplyId = -1L;
        this.postDeleted = null;
        this.writerGrade = memberGrade;
        this.postReported = false;
        this.reviewing = false;
        this.isBest = false;
    }

    // Deserialization constructor: each bit of mask marks a field that was present.
    public CommunityCommentItem(int mask, long id, long writerId, String writerNickName, String writerProfileImage, int writerLevel, String writerLevelImage, String content, long likeCount, long reportCount, Instant createTime, boolean deleted, boolean myLike, boolean myReport, boolean mine, String cursor, int replyLevel, long mentionId, String mentionNickName, long subReplyCount, long postId, long communityId, long upperReplyId, Boolean postDeleted, MemberGrade writerGrade, boolean postReported, boolean reviewing, boolean isBest) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkCommunityCommentItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow field order from 1 << 0 for id up to 1 << 26 for isBest. For example, mask
        // 513 (512 + 1) keeps the passed id and createTime and gives every other field its
        // default.
        if ((mask & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.writerId = -1L;
        } else {
            this.writerId = writerId;
        }
        if ((mask & 4) == 0) {
            this.writerNickName = "";
        } else {
            this.writerNickName = writerNickName;
        }
        if ((mask & 8) == 0) {
            this.writerProfileImage = "";
        } else {
            this.writerProfileImage = writerProfileImage;
        }
        if ((mask & 16) == 0) {
            this.writerLevel = -1;
        } else {
            this.writerLevel = writerLevel;
        }
        if ((mask & 32) == 0) {
            this.writerLevelImage = "";
        } else {
            this.writerLevelImage = writerLevelImage;
        }
        if ((mask & 64) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((mask & 128) == 0) {
            this.likeCount = 0L;
        } else {
            this.likeCount = likeCount;
        }
        if ((mask & 256) == 0) {
            this.reportCount = 0L;
        } else {
            this.reportCount = reportCount;
        }
        if ((mask & 512) == 0) {
            // An absent time takes the same ZeroIds.zeroId as the no-argument constructor, so both
            // paths agree on equals.
            this.createTime = ZeroIds.zeroId;
        } else {
            this.createTime = createTime;
        }
        if ((mask & 1024) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
        if ((mask & 2048) == 0) {
            this.myLike = false;
        } else {
            this.myLike = myLike;
        }
        if ((mask & 4096) == 0) {
            this.myReport = false;
        } else {
            this.myReport = myReport;
        }
        if ((mask & 8192) == 0) {
            this.mine = false;
        } else {
            this.mine = mine;
        }
        if ((mask & 16384) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
        if ((32768 & mask) == 0) {
            this.replyLevel = -1;
        } else {
            this.replyLevel = replyLevel;
        }
        if ((65536 & mask) == 0) {
            this.mentionId = -1L;
        } else {
            this.mentionId = mentionId;
        }
        if ((131072 & mask) == 0) {
            this.mentionNickName = "";
        } else {
            this.mentionNickName = mentionNickName;
        }
        if ((262144 & mask) == 0) {
            this.subReplyCount = 0L;
        } else {
            this.subReplyCount = subReplyCount;
        }
        if ((524288 & mask) == 0) {
            this.postId = -1L;
        } else {
            this.postId = postId;
        }
        if ((1048576 & mask) == 0) {
            this.communityId = -1L;
        } else {
            this.communityId = communityId;
        }
        // Written as a ternary, but it follows the same rule as the other fields: bit 1 << 21
        // unset gives -1.
        this.upperReplyId = (2097152 & mask) == 0 ? -1L : upperReplyId;
        if ((4194304 & mask) == 0) {
            // Absent becomes null rather than false, so callers can tell a missing value from an
            // explicit false.
            this.postDeleted = null;
        } else {
            this.postDeleted = postDeleted;
        }
        // An absent grade becomes MemberGrade.None, the same default the no-argument constructor
        // uses.
        this.writerGrade = (8388608 & mask) == 0 ? MemberGrade.None : writerGrade;
        if ((16777216 & mask) == 0) {
            this.postReported = false;
        } else {
            this.postReported = postReported;
        }
        if ((33554432 & mask) == 0) {
            this.reviewing = false;
        } else {
            this.reviewing = reviewing;
        }
        // isBest uses the highest tested bit; bits above 1 << 26 are never checked, so extra bits
        // in mask have no effect.
        if ((mask & 67108864) == 0) {
            this.isBest = false;
        } else {
            this.isBest = isBest;
        }
    }

    /**
     * Compares all 27 fields in declaration order and returns false at the first difference.
     * Strings, createTime and postDeleted go through Intrinsics.areEqual, which treats two nulls
     * as equal, while numbers, booleans and writerGrade use == or !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityCommentItem)) {
            return false;
        }
        CommunityCommentItem communityCommentItem = (CommunityCommentItem) other;
        if (this.id != communityCommentItem.id) {
            return false;
        }
        if (this.writerId != communityCommentItem.writerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writerNickName, communityCommentItem.writerNickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writerProfileImage, communityCommentItem.writerProfileImage)) {
            return false;
        }
        if (this.writerLevel != communityCommentItem.writerLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writerLevelImage, communityCommentItem.writerLevelImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, communityCommentItem.content)) {
            return false;
        }
        if (this.likeCount != communityCommentItem.likeCount) {
            return false;
        }
        if (this.reportCount != communityCommentItem.reportCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, communityCommentItem.createTime)) {
            return false;
        }
        if (this.deleted != communityCommentItem.deleted) {
            return false;
        }
        if (this.myLike != communityCommentItem.myLike) {
            return false;
        }
        if (this.myReport != communityCommentItem.myReport) {
            return false;
        }
        if (this.mine != communityCommentItem.mine) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, communityCommentItem.cursor)) {
            return false;
        }
        if (this.replyLevel != communityCommentItem.replyLevel) {
            return false;
        }
        if (this.mentionId != communityCommentItem.mentionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mentionNickName, communityCommentItem.mentionNickName)) {
            return false;
        }
        if (this.subReplyCount != communityCommentItem.subReplyCount) {
            return false;
        }
        if (this.postId != communityCommentItem.postId) {
            return false;
        }
        if (this.communityId != communityCommentItem.communityId) {
            return false;
        }
        if (this.upperReplyId != communityCommentItem.upperReplyId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postDeleted, communityCommentItem.postDeleted)) {
            return false;
        }
        if (this.writerGrade != communityCommentItem.writerGrade) {
            return false;
        }
        if (this.postReported != communityCommentItem.postReported) {
            return false;
        }
        if (this.reviewing != communityCommentItem.reviewing) {
            return false;
        }
        return this.isBest == communityCommentItem.isBest;
    }

    /**
     * Builds the usual 31-multiplier polynomial over the same fields as equals, so equal items
     * hash alike. Longs fold as (v >>> 32) ^ v, and booleans add 1 or 0. It calls hashCode
     * directly on the strings, createTime and writerGrade, so those must be non-null.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        long writerId = this.writerId;
        // Starts from id and writerId: with id 1 and writerId 2 the prefix is (1 * 31 + 2) * 31 =
        // 1023, and the nickname hash is added to that before the next multiply.
        int result = ((this.writerNickName).hashCode() + (((((int) ((id >>> 32) ^ id)) * 31) + ((int) ((writerId >>> 32) ^ writerId))) * 31)) * 31;
        // writerLevel is an int, so it is added as is, with no folding.
        result = (((this.writerProfileImage).hashCode() + (result)) * 31 + this.writerLevel) * 31;
        result = ((this.writerLevelImage).hashCode() + (result)) * 31;
        result = ((this.content).hashCode() + (result)) * 31;
        long likeCount = this.likeCount;
        long reportCount = this.reportCount;
        result = ((this.createTime).hashCode() + (((((result + ((int) ((likeCount >>> 32) ^ likeCount))) * 31) + ((int) ((reportCount >>> 32) ^ reportCount))) * 31))) * 31;
        // Each boolean contributes 1 for true or 0 for false before the running value is
        // multiplied by 31.
        result = (result + (this.deleted ? 1 : 0)) * 31;
        result = (result + (this.myLike ? 1 : 0)) * 31;
        result = (result + (this.myReport ? 1 : 0)) * 31;
        result = (result + (this.mine ? 1 : 0)) * 31;
        result = (((this.cursor).hashCode() + (result)) * 31 + this.replyLevel) * 31;
        long mentionId = this.mentionId;
        result = ((this.mentionNickName).hashCode() + ((result + ((int) ((mentionId >>> 32) ^ mentionId))) * 31)) * 31;
        long subReplyCount = this.subReplyCount;
        long postId = this.postId;
        long communityId = this.communityId;
        long upperReplyId = this.upperReplyId;
        Boolean postDeleted = this.postDeleted;
        // Folds the four trailing ids in one expression; postDeleted adds 0 when null and its
        // Boolean hash otherwise.
        result = (((((((((result + ((int) ((subReplyCount >>> 32) ^ subReplyCount))) * 31) + ((int) ((postId >>> 32) ^ postId))) * 31) + ((int) ((communityId >>> 32) ^ communityId))) * 31) + ((int) ((upperReplyId >>> 32) ^ upperReplyId))) * 31) + (postDeleted == null ? 0 : postDeleted.hashCode())) * 31;
        result = (this.writerGrade.hashCode() + result) * 31;
        result = (result + (this.postReported ? 1 : 0)) * 31;
        result = (result + (this.reviewing ? 1 : 0)) * 31;
        // isBest is the last term and is added without a final multiply, which closes the
        // polynomial.
        return result + (this.isBest ? 1 : 0);
    }

    /**
     * Lists every field as name=value in declaration order. The builder is carried across several
     * statements, so a new field must be appended before the closing parenthesis at the end.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkCommunityCommentItem(id=").append(this.id).append(", writerId=").append(this.writerId).append(", writerNickName=").append(this.writerNickName).append(", writerProfileImage=").append(this.writerProfileImage).append(", writerLevel=").append(this.writerLevel).append(", writerLevelImage=").append(this.writerLevelImage).append(", content=").append(this.content).append(", likeCount=").append(this.likeCount).append(", reportCount=");
        builder.append(this.reportCount).append(", createTime=").append(this.createTime);
        builder.append(", deleted=").append(this.deleted);
        builder.append(", myLike=").append(this.myLike);
        builder.append(", myReport=").append(this.myReport);
        builder.append(", mine=").append(this.mine);
        builder.append(", cursor=").append(this.cursor);
        builder.append(", replyLevel=").append(this.replyLevel);
        builder.append(", mentionId=").append(this.mentionId);
        builder.append(", mentionNickName=").append(this.mentionNickName);
        builder.append(", subReplyCount=").append(this.subReplyCount);
        builder.append(", postId=").append(this.postId);
        builder.append(", communityId=").append(this.communityId);
        builder.append(", upperReplyId=").append(this.upperReplyId);
        builder.append(", postDeleted=").append(this.postDeleted);
        builder.append(", writerGrade=").append(this.writerGrade);
        builder.append(", postReported=").append(this.postReported);
        builder.append(", reviewing=").append(this.reviewing);
        builder.append(", isBest=");
        return builder.append(this.isBest).append(")").toString();
    }
}
