/*
 * Immutable record of one community member: an id, a grade, a join status with its times, profile
 * fields, counts and boolean flags. It has only the mask constructor, so an instance comes from
 * decoding or from a caller that supplies a mask itself. Absent values become -1 for memberId and
 * countryId, 0 for level and galnenorCount, empty strings, false, MemberGrade.None,
 * JoinStatus.Waiting, and ZeroIds.zeroId for both times. equals, hashCode and toString cover all
 * 14 fields in the same order.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import network.community.model.JoinStatus;
import ids.ZeroIds;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityMemberItem {
    public static final CommunityMemberItemCompanion Companion = new CommunityMemberItemCompanion();
    public final long memberId;
    /**
     * Compared by identity in equals, as status is, so each value has to be a single shared
     * instance.
     */
    public final MemberGrade grade;
    public final Instant joinTime;
    public final JoinStatus status;
    public final Instant statusChangeTime;
    public final String nickName;
    public final String profileImage;
    /**
     * Defaults to 0, unlike writerLevel in the comment item, which defaults to -1.
     */
    public final int level;
    public final String levelImage;
    public final long countryId;
    public final long galnenorCount;
    public final boolean beManager;
    public final boolean mine;
    public final String cursor;

    // Deserialization constructor: each bit of mask marks a field that was present.
    public CommunityMemberItem(int mask, long memberId, MemberGrade grade, Instant joinTime, JoinStatus status, Instant statusChangeTime, String nickName, String profileImage, int level, String levelImage, long countryId, long galnenorCount, boolean beManager, boolean mine, String cursor) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkCommunityMemberItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits run in field order from 1 for memberId to 8192 for cursor; mask 9 (8 + 1) keeps
        // memberId and status and gives every other field its default.
        if ((mask & 1) == 0) {
            this.memberId = -1L;
        } else {
            this.memberId = memberId;
        }
        this.grade = (mask & 2) == 0 ? MemberGrade.None : grade;
        this.joinTime = (mask & 4) == 0 ? ZeroIds.zeroId : joinTime;
        // A missing status becomes JoinStatus.Waiting rather than null.
        this.status = (mask & 8) == 0 ? JoinStatus.Waiting : status;
        // joinTime and statusChangeTime share the ZeroIds.zeroId default, so two records with both
        // times absent still compare equal on those fields.
        this.statusChangeTime = (mask & 16) == 0 ? ZeroIds.zeroId : statusChangeTime;
        if ((mask & 32) == 0) {
            this.nickName = "";
        } else {
            this.nickName = nickName;
        }
        if ((mask & 64) == 0) {
            this.profileImage = "";
        } else {
            this.profileImage = profileImage;
        }
        if ((mask & 128) == 0) {
            this.level = 0;
        } else {
            this.level = level;
        }
        if ((mask & 256) == 0) {
            this.levelImage = "";
        } else {
            this.levelImage = levelImage;
        }
        // countryId falls back to -1 like memberId, while galnenorCount on the next line falls
        // back to 0.
        this.countryId = (mask & 512) == 0 ? -1L : countryId;
        this.galnenorCount = (mask & 1024) == 0 ? 0L : galnenorCount;
        if ((mask & 2048) == 0) {
            this.beManager = false;
        } else {
            this.beManager = beManager;
        }
        if ((mask & 4096) == 0) {
            this.mine = false;
        } else {
            this.mine = mine;
        }
        if ((mask & 8192) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
    }

    /**
     * Returns at the first differing field: grade and status are compared by identity, times and
     * strings through Intrinsics.areEqual, and numbers and booleans by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityMemberItem)) {
            return false;
        }
        CommunityMemberItem communityMemberItem = (CommunityMemberItem) other;
        if (this.memberId != communityMemberItem.memberId) {
            return false;
        }
        if (this.grade != communityMemberItem.grade) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joinTime, communityMemberItem.joinTime)) {
            return false;
        }
        if (this.status != communityMemberItem.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusChangeTime, communityMemberItem.statusChangeTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, communityMemberItem.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileImage, communityMemberItem.profileImage)) {
            return false;
        }
        if (this.level != communityMemberItem.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelImage, communityMemberItem.levelImage)) {
            return false;
        }
        if (this.countryId != communityMemberItem.countryId) {
            return false;
        }
        if (this.galnenorCount != communityMemberItem.galnenorCount) {
            return false;
        }
        if (this.beManager != communityMemberItem.beManager) {
            return false;
        }
        if (this.mine != communityMemberItem.mine) {
            return false;
        }
        return Intrinsics.areEqual(this.cursor, communityMemberItem.cursor);
    }

    @Override
    public final int hashCode() {
        long memberId = this.memberId;
        // memberId folds as (v >>> 32) ^ v; with memberId 3 the first step is the grade hash plus
        // 93, and that sum is then multiplied by 31.
        int result = (this.grade.hashCode() + (((int) ((memberId >>> 32) ^ memberId)) * 31)) * 31;
        result = ((this.joinTime).hashCode() + (result)) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = ((this.statusChangeTime).hashCode() + (result)) * 31;
        result = ((this.nickName).hashCode() + (result)) * 31;
        result = (((this.profileImage).hashCode() + (result)) * 31 + this.level) * 31;
        result = ((this.levelImage).hashCode() + (result)) * 31;
        long countryId = this.countryId;
        long galnenorCount = this.galnenorCount;
        // countryId and galnenorCount fold the same way, and beManager adds 1 or 0 before the
        // multiply.
        result = (((((result + ((int) ((countryId >>> 32) ^ countryId))) * 31) + ((int) ((galnenorCount >>> 32) ^ galnenorCount))) * 31) + (this.beManager ? 1 : 0)) * 31;
        result = (result + (this.mine ? 1 : 0)) * 31;
        // cursor is added last without a further multiply; every object field must be non-null for
        // hashCode to succeed.
        return this.cursor.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order under the NetworkCommunityMemberItem label, so a
        // new field must be appended before the cursor and the closing parenthesis.
        StringBuilder builder = new StringBuilder("NetworkCommunityMemberItem(memberId=").append(this.memberId).append(", grade=").append(this.grade).append(", joinTime=").append(this.joinTime).append(", status=").append(this.status).append(", statusChangeTime=").append(this.statusChangeTime).append(", nickName=").append(this.nickName).append(", profileImage=").append(this.profileImage).append(", level=").append(this.level).append(", levelImage=").append(this.levelImage).append(", countryId=").append(this.countryId).append(", galnenorCount=").append(this.galnenorCount).append(", beManager=").append(this.beManager).append(", mine=");
        builder.append(this.mine);
        builder.append(", cursor=");
        return builder.append(this.cursor).append(")").toString();
    }
}
