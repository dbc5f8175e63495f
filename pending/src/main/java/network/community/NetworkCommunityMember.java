/*
 * Holds one community membership record as an immutable @Serializable value with 23 final fields.
 * The no-argument constructor and the seen0 constructor share the same defaults, so a no-argument
 * instance equals one read from input in which every field was absent. Bit n of seen0 marks field
 * n as supplied, and bits 0 to 22 cover every field, so one mask is enough. equals, hashCode and
 * toString each cover every field in declaration order and must change together with the
 * constructors.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.compat.access.AccessPoints;
import ids.ZeroIds;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkCommunityMember {
    public static final NetworkCommunityThirdCompanion Companion = new NetworkCommunityThirdCompanion();

    public final long id;

    public final long communityId;

    public final long memberId;

    public final MemberGrade grade;

    /**
     * The only field whose default is null; equals, hashCode and toString all handle a null here.
     */
    public final Instant joinTime;

    public final JoinStatus status;

    public final Instant statusChangeTime;

    public final int level;

    /**
     * Defaults to true, unlike every other boolean in this class, which defaults to false.
     */
    public final boolean mine;

    public final String nickName;

    public final String profileImage;

    public final String levelImage;

    public final long countryId;

    public final String countryName;

    public final long celebId;

    public final String celebName;

    public final String celebThumbnail;

    public final long galnenorCount;

    public final boolean beManager;

    public final boolean hasReport;

    public final long userId;

    public final boolean isDrop;

    public final boolean isWithdrawn;

    /**
     * Builds the all-default member: ids are -1, grade is MemberGrade.None, status is
     * JoinStatus.Waiting, strings are "" and counts are 0.
     */
    public NetworkCommunityMember() {
        Instant timeStruct = ZeroIds.zeroId;
        // Throws NullPointerException if ZeroIds.zeroId is null; joinTime gets no such check
        // because its default is null.
        Intrinsics.checkNotNullParameter(timeStruct, "statusChangeTime");
        this.id = -1L;
        this.communityId = -1L;
        this.memberId = -1L;
        this.grade = MemberGrade.None;
        this.joinTime = null;
        this.status = JoinStatus.Waiting;
        this.statusChangeTime = timeStruct;
        this.level = 0;
        this.mine = true;
        this.nickName = "";
        this.profileImage = "";
        this.levelImage = "";
        this.countryId = -1L;
        this.countryName = "";
        this.celebId = -1L;
        this.celebName = "";
        this.celebThumbnail = "";
        this.galnenorCount = 0L;
        this.beManager = false;
        this.hasReport = false;
        this.userId = -1L;
        this.isDrop = false;
        this.isWithdrawn = false;
    }

    /**
     * Bit n (value 1 << n) keeps argument n; a clear bit stores the default and ignores the
     * argument. For example, seen0 = 257 sets bits 0 and 8, so the passed id and mine are kept;
     * with bit 8 clear, mine would be true whatever was passed.
     */
    public NetworkCommunityMember(int seen0, long id, long communityId, long memberId, MemberGrade grade, Instant joinTime, JoinStatus status, Instant statusChangeTime, int level, boolean mine, String nickName, String profileImage, String levelImage, long countryId, String countryName, long celebId, String celebName, String celebThumbnail, long galnenorCount, boolean beManager, boolean hasReport, long userId, boolean isDrop, boolean isWithdrawn) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkCommunityMemberSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen0 & 2) == 0) {
            this.communityId = -1L;
        } else {
            this.communityId = communityId;
        }
        if ((seen0 & 4) == 0) {
            this.memberId = -1L;
        } else {
            this.memberId = memberId;
        }
        // Bit 3 (value 8) is grade; when it is clear, MemberGrade.None is stored, not the Member
        // default that NetworkCommunity uses.
        this.grade = (seen0 & 8) == 0 ? MemberGrade.None : grade;
        if ((seen0 & 16) == 0) {
            this.joinTime = null;
        } else {
            this.joinTime = joinTime;
        }
        this.status = (seen0 & 32) == 0 ? JoinStatus.Waiting : status;
        this.statusChangeTime = (seen0 & 64) == 0 ? ZeroIds.zeroId : statusChangeTime;
        if ((seen0 & 128) == 0) {
            this.level = 0;
        } else {
            this.level = level;
        }
        // Bit 8 (value 256) is mine; when it is clear, true is stored.
        this.mine = (seen0 & 256) == 0 ? true : mine;
        if ((seen0 & 512) == 0) {
            this.nickName = "";
        } else {
            this.nickName = nickName;
        }
        if ((seen0 & 1024) == 0) {
            this.profileImage = "";
        } else {
            this.profileImage = profileImage;
        }
        if ((seen0 & 2048) == 0) {
            this.levelImage = "";
        } else {
            this.levelImage = levelImage;
        }
        if ((seen0 & 4096) == 0) {
            this.countryId = -1L;
        } else {
            this.countryId = countryId;
        }
        if ((seen0 & 8192) == 0) {
            this.countryName = "";
        } else {
            this.countryName = countryName;
        }
        if ((seen0 & 16384) == 0) {
            this.celebId = -1L;
        } else {
            this.celebId = celebId;
        }
        if ((seen0 & 32768) == 0) {
            this.celebName = "";
        } else {
            this.celebName = celebName;
        }
        if ((seen0 & 65536) == 0) {
            this.celebThumbnail = "";
        } else {
            this.celebThumbnail = celebThumbnail;
        }
        // Bit 17 (value 131072) is galnenorCount.
        this.galnenorCount = (131072 & seen0) == 0 ? 0L : galnenorCount;
        if ((262144 & seen0) == 0) {
            this.beManager = false;
        } else {
            this.beManager = beManager;
        }
        if ((524288 & seen0) == 0) {
            this.hasReport = false;
        } else {
            this.hasReport = hasReport;
        }
        if ((1048576 & seen0) == 0) {
            this.userId = -1L;
        } else {
            this.userId = userId;
        }
        if ((2097152 & seen0) == 0) {
            this.isDrop = false;
        } else {
            this.isDrop = isDrop;
        }
        // Bit 22 (value 4194304) is isWithdrawn, the last field, so no bit above 22 is read.
        if ((seen0 & 4194304) == 0) {
            this.isWithdrawn = false;
        } else {
            this.isWithdrawn = isWithdrawn;
        }
    }

    /**
     * Compares all 23 fields. grade and status use !=, while joinTime, statusChangeTime and the
     * strings use Intrinsics.areEqual, which accepts nulls.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NetworkCommunityMember)) {
                return false;
            }
            NetworkCommunityMember networkCommunityMember = (NetworkCommunityMember) other;
            if (this.id != networkCommunityMember.id || this.communityId != networkCommunityMember.communityId || this.memberId != networkCommunityMember.memberId || this.grade != networkCommunityMember.grade || !Intrinsics.areEqual(this.joinTime, networkCommunityMember.joinTime) || this.status != networkCommunityMember.status || !Intrinsics.areEqual(this.statusChangeTime, networkCommunityMember.statusChangeTime) || this.level != networkCommunityMember.level || this.mine != networkCommunityMember.mine || !Intrinsics.areEqual(this.nickName, networkCommunityMember.nickName) || !Intrinsics.areEqual(this.profileImage, networkCommunityMember.profileImage) || !Intrinsics.areEqual(this.levelImage, networkCommunityMember.levelImage) || this.countryId != networkCommunityMember.countryId || !Intrinsics.areEqual(this.countryName, networkCommunityMember.countryName) || this.celebId != networkCommunityMember.celebId || !Intrinsics.areEqual(this.celebName, networkCommunityMember.celebName) || !Intrinsics.areEqual(this.celebThumbnail, networkCommunityMember.celebThumbnail) || this.galnenorCount != networkCommunityMember.galnenorCount || this.beManager != networkCommunityMember.beManager || this.hasReport != networkCommunityMember.hasReport || this.userId != networkCommunityMember.userId || this.isDrop != networkCommunityMember.isDrop || this.isWithdrawn != networkCommunityMember.isWithdrawn) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same fold as NetworkCommunity.hashCode: result = (result + fieldHash) * 31, with a
     * long contributing (int) (v ^ (v >>> 32)) and a boolean contributing 1 or 0.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        long communityId = this.communityId;
        long memberId = this.memberId;
        // With the default ids of -1, each long fold is 0, so this gives (grade.hashCode() + 0) *
        // 31.
        int result = (this.grade.hashCode() + ((((int) (id ^ (id >>> 32))) * 31 + ((int) (communityId ^ (communityId >>> 32)))) * 31 + ((int) (memberId ^ (memberId >>> 32)))) * 31) * 31;
        Instant joinTime = this.joinTime;
        // A null joinTime, the default, contributes 0.
        result = (result + (joinTime == null ? 0 : joinTime.hashCode())) * 31;
        result = (this.status.hashCode() + result) * 31;
        // statusChangeTime goes through AccessPoints.hashObjectCombine with 31, and level is added
        // before the next * 31.
        result = (AccessPoints.hashObjectCombine(this.statusChangeTime, result, 31) + this.level) * 31;
        result = (result + (this.mine ? 1 : 0)) * 31;
        // The strings and the enums grade and status are dereferenced directly, so a null in any
        // of them makes hashCode throw NullPointerException.
        result = ((this.nickName).hashCode() + (result)) * 31;
        result = ((this.profileImage).hashCode() + (result)) * 31;
        result = ((this.levelImage).hashCode() + (result)) * 31;
        long countryId = this.countryId;
        result = ((this.countryName).hashCode() + ((result + ((int) (countryId ^ (countryId >>> 32)))) * 31)) * 31;
        long celebId = this.celebId;
        result = ((this.celebName).hashCode() + ((result + ((int) (celebId ^ (celebId >>> 32)))) * 31)) * 31;
        result = ((this.celebThumbnail).hashCode() + (result)) * 31;
        long galnenorCount = this.galnenorCount;
        result = ((result + ((int) (galnenorCount ^ (galnenorCount >>> 32)))) * 31 + (this.beManager ? 1 : 0)) * 31;
        result = (result + (this.hasReport ? 1 : 0)) * 31;
        long userId = this.userId;
        result = ((result + ((int) (userId ^ (userId >>> 32)))) * 31 + (this.isDrop ? 1 : 0)) * 31;
        // The last field is added without a trailing * 31.
        return result + (this.isWithdrawn ? 1 : 0);
    }

    /**
     * Prints NetworkCommunityMember(field=value, ...) in declaration order; a null joinTime prints
     * as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkCommunityMember(id=");
        builder.append(this.id);
        builder.append(", communityId=");
        builder.append(this.communityId);
        builder.append(", memberId=");
        builder.append(this.memberId);
        builder.append(", grade=");
        builder.append(this.grade);
        builder.append(", joinTime=");
        builder.append(this.joinTime);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusChangeTime=");
        builder.append(this.statusChangeTime);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", mine=");
        builder.append(this.mine);
        builder.append(", nickName=");
        builder.append(this.nickName);
        builder.append(", profileImage=");
        builder.append(this.profileImage);
        builder.append(", levelImage=");
        builder.append(this.levelImage);
        builder.append(", countryId=");
        builder.append(this.countryId);
        builder.append(", countryName=");
        builder.append(this.countryName);
        builder.append(", celebId=");
        builder.append(this.celebId);
        builder.append(", celebName=");
        builder.append(this.celebName);
        builder.append(", celebThumbnail=");
        builder.append(this.celebThumbnail);
        builder.append(", galnenorCount=");
        builder.append(this.galnenorCount);
        builder.append(", beManager=");
        builder.append(this.beManager);
        builder.append(", hasReport=");
        builder.append(this.hasReport);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", isDrop=");
        builder.append(this.isDrop);
        builder.append(", isWithdrawn=");
        return builder.append(this.isWithdrawn).append(")").toString();
    }
}
