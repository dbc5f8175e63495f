/*
 * Describes one member's standing in a community as a serializable value object, with ids, grade,
 * times, status, level and a few flags and counts. Both constructors apply one set of defaults: -1
 * for the three ids and countryId, MemberGrade.None, JoinStatus.Waiting, ZeroIds.zeroId for
 * statusChangeTime, a null joinTime and true for mine. equals, hashCode and toString each walk all
 * twelve fields in declaration order, so a field added here has to be added to all three and to
 * the serializer constructor.
 */
package network.community;

import network.community.model.JoinStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;

@kotlinx.serialization.Serializable
public final class NetworkCommunityJoinMember {
    public static final NetworkCommunityJoinMemberCompanion Companion = new NetworkCommunityJoinMemberCompanion();
    /**
     * Defaults to -1 when not supplied; communityId, memberId and countryId use the same -1.
     */
    public final long id;
    public final long communityId;
    public final long memberId;
    public final MemberGrade grade;
    /**
     * The one field here whose default is null; statusChangeTime defaults to ZeroIds.zeroId
     * instead.
     */
    public final kotlinx.datetime.Instant joinTime;
    public final boolean beManager;
    public final JoinStatus status;
    public final kotlinx.datetime.Instant statusChangeTime;
    public final int level;
    public final long countryId;
    public final long galnenorCount;
    /**
     * Defaults to true in both constructors, while beManager defaults to false.
     */
    public final boolean mine;

    public NetworkCommunityJoinMember() {
        MemberGrade memberGrade = MemberGrade.None;
        JoinStatus joinStatus = JoinStatus.Waiting;
        kotlinx.datetime.Instant dateTime = ZeroIds.zeroId;
        this.id = -1L;
        this.communityId = -1L;
        this.memberId = -1L;
        this.grade = memberGrade;
        this.joinTime = null;
        this.beManager = false;
        this.status = joinStatus;
        this.statusChangeTime = dateTime;
        this.level = 0;
        this.countryId = -1L;
        this.galnenorCount = 0L;
        this.mine = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NetworkCommunityJoinMember)) {
            return false;
        }

        NetworkCommunityJoinMember that = (NetworkCommunityJoinMember) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.communityId != that.communityId) {
            return false;
        }
        if (this.memberId != that.memberId) {
            return false;
        }
        // grade and status are enums, so comparing them with != matches their equals.
        if (this.grade != that.grade) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null join times count as equal.
        if (!Intrinsics.areEqual(this.joinTime, that.joinTime)) {
            return false;
        }
        if (this.beManager != that.beManager) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusChangeTime, that.statusChangeTime)) {
            return false;
        }
        if (this.level != that.level) {
            return false;
        }
        if (this.countryId != that.countryId) {
            return false;
        }
        if (this.galnenorCount != that.galnenorCount) {
            return false;
        }
        return this.mine == that.mine;
    }

    public int hashCode() {
        long idValue = this.id;
        long communityIdValue = this.communityId;
        long memberIdValue = this.memberId;

        // Each long is folded to an int as (int)(v ^ (v >>> 32)), the same as Long.hashCode; for
        // the default id -1 this gives 0, because the low 32 bits of -1 XOR its high 32 bits are
        // all zero.
        int hashCode = ((((((((int) (idValue ^ (idValue >>> 32))) * 31) + ((int) (communityIdValue ^ (communityIdValue >>> 32)))) * 31) + ((int) (memberIdValue ^ (memberIdValue >>> 32)))) * 31) + this.grade.hashCode()) * 31;
        kotlinx.datetime.Instant dateTime = this.joinTime;

        // Continues the h*31 + field chain in declaration order: a null joinTime adds 0, booleans
        // add 1 or 0, and statusChangeTime, grade and status must be non-null or this throws
        // NullPointerException.
        int hashCode2 = (((((((this.statusChangeTime).hashCode() + ((((((hashCode + (dateTime == null ? 0 : dateTime.hashCode())) * 31) + (this.beManager ? 1 : 0)) * 31) + this.status.hashCode()) * 31)) * 31 + this.level) * 31) + ((int) (this.countryId ^ (this.countryId >>> 32)))) * 31) + ((int) (this.galnenorCount ^ (this.galnenorCount >>> 32)))) * 31;
        return hashCode2 + (this.mine ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkCommunityJoinMember(id=");
        sb.append(this.id);
        sb.append(", communityId=");
        sb.append(this.communityId);
        sb.append(", memberId=");
        sb.append(this.memberId);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(", joinTime=");
        sb.append(this.joinTime);
        sb.append(", beManager=");
        sb.append(this.beManager);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusChangeTime=");
        sb.append(this.statusChangeTime);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", countryId=");
        sb.append(this.countryId);
        sb.append(", galnenorCount=");
        sb.append(this.galnenorCount);
        sb.append(", mine=");
        return sb.append(this.mine).append(")").toString();
    }

    // Used by the generated serializer; each bit of i marks a field present in the input.
    public NetworkCommunityJoinMember(int seen, long id, long communityId, long memberId, MemberGrade memberGrade, kotlinx.datetime.Instant joinTime, boolean beManager, JoinStatus joinStatus, kotlinx.datetime.Instant statusChangeTime, int level, long countryId, long galnenorCount, boolean mine) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCommunityJoinMemberSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow declaration order, 1 for id up to 2048 for mine; for example seen 5 (1 + 4)
        // keeps the supplied id and memberId while communityId stays -1.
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
            this.memberId = -1L;
        } else {
            this.memberId = memberId;
        }
        if ((seen & 8) == 0) {
            this.grade = MemberGrade.None;
        } else {
            this.grade = memberGrade;
        }
        // A missing joinTime stays null, as in the no-arg constructor.
        if ((seen & 16) == 0) {
            this.joinTime = null;
        } else {
            this.joinTime = joinTime;
        }
        if ((seen & 32) == 0) {
            this.beManager = false;
        } else {
            this.beManager = beManager;
        }
        if ((seen & 64) == 0) {
            this.status = JoinStatus.Waiting;
        } else {
            this.status = joinStatus;
        }
        // When absent, statusChangeTime takes ZeroIds.zeroId rather than null, so hashCode still
        // works on defaulted objects.
        if ((seen & 128) == 0) {
            this.statusChangeTime = ZeroIds.zeroId;
        } else {
            this.statusChangeTime = statusChangeTime;
        }
        if ((seen & 256) == 0) {
            this.level = 0;
        } else {
            this.level = level;
        }
        if ((seen & 512) == 0) {
            this.countryId = -1L;
        } else {
            this.countryId = countryId;
        }
        if ((seen & 1024) == 0) {
            this.galnenorCount = 0L;
        } else {
            this.galnenorCount = galnenorCount;
        }
        // mine is the one flag whose missing value is true.
        if ((seen & 2048) == 0) {
            this.mine = true;
        } else {
            this.mine = mine;
        }
    }
}
