/*
 * Holds one channel entry for kotlinx serialization as an immutable value, with structural equals,
 * hashCode and toString over all 24 fields. It is built in one of two ways: the no-arg constructor
 * fills every field with its default, and the constructor taking a seen bitmask copies each
 * argument only when that field's bit is set. Both paths use the same defaults, so an object built
 * with seen = 0 equals a default one. A change to one default has to be made in both constructors
 * and in the class comment.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import app.network.model.Gender;
import kotlinx.serialization.Serializable;

/**
 * Channel record with 24 fields. When a value is absent, ids, categoryId, themeId and apply become
 * -1, totalLikeCount becomes 0, strings become empty, and times become
 * ZeroIds.zeroId. Enums become Gender.None, OrgType.Solo and LikeToday.False.
 */
@Serializable
public final class NetworkCelebChannelInfo {
    /**
     * Static handle whose serializer() returns CelebChannelInfoSerializer.INSTANCE.
     */
    public static final CelebChannelInfoCompanion Companion = new CelebChannelInfoCompanion();
    public final String agencyName;
    /**
     * Defaults to -1, so a payload that carries -1 and one that omits the field produce equal
     * objects.
     */
    public final int apply;
    public final long celebCategoryId;
    public final Instant createTime;
    public final String cursor;
    public final Instant debutTime;
    public final Instant birthTime;
    public final String engName;
    public final String facebookLink;
    public final String instagramLink;
    public final String tweeterLink;
    public final String youtubeLink;
    public final Gender gender;
    public final long groupId;
    public final String groupName;
    public final long celebId;
    public final String introduction;
    public final String name;
    public final String thumbnail;
    public final String leaderName;
    public final OrgType orgType;
    public final LikeToday likeToday;
    /**
     * The only numeric field whose default is 0 rather than -1.
     */
    public final long totalLikeCount;
    public final long themeId;

    /**
     * Produces the all-defaults instance; each value here matches what the seen-mask constructor
     * stores when that field's bit is clear.
     */
    public NetworkCelebChannelInfo() {
        Instant createTime = ZeroIds.zeroId;
        Gender gender = Gender.None;
        OrgType orgType = OrgType.Solo;
        LikeToday likeToday = LikeToday.False;

        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(createTime, "debutTime");
        Intrinsics.checkNotNullParameter(createTime, "birthTime");

        this.agencyName = "";
        this.apply = -1;
        this.celebCategoryId = -1L;
        this.createTime = createTime;
        this.cursor = "";


        // Must follow the createTime write, because debutTime reads this.createTime and birthTime
        // then reads debutTime; all three end up holding the one ZeroIds.zeroId reference.
        this.debutTime = this.createTime;

        this.birthTime = this.debutTime;
        this.engName = "";
        this.facebookLink = "";
        this.instagramLink = "";
        this.tweeterLink = "";

        this.youtubeLink = "";

        this.gender = gender;
        this.groupId = -1L;
        this.groupName = "";
        this.celebId = -1L;
        this.introduction = "";
        this.name = "";
        this.thumbnail = "";
        this.leaderName = "";
        this.orgType = orgType;
        this.likeToday = likeToday;
        this.totalLikeCount = 0L;
        this.themeId = -1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkCelebChannelInfo)) {
            return false;
        }
        NetworkCelebChannelInfo networkCelebChannelInfo = (NetworkCelebChannelInfo) obj;
        return Intrinsics.areEqual(this.agencyName, networkCelebChannelInfo.agencyName) && this.apply == networkCelebChannelInfo.apply && this.celebCategoryId == networkCelebChannelInfo.celebCategoryId && Intrinsics.areEqual(this.createTime, networkCelebChannelInfo.createTime) && Intrinsics.areEqual(this.cursor, networkCelebChannelInfo.cursor) && Intrinsics.areEqual(this.debutTime, networkCelebChannelInfo.debutTime) && Intrinsics.areEqual(this.birthTime, networkCelebChannelInfo.birthTime) && Intrinsics.areEqual(this.engName, networkCelebChannelInfo.engName) && Intrinsics.areEqual(this.facebookLink, networkCelebChannelInfo.facebookLink) && Intrinsics.areEqual(this.instagramLink, networkCelebChannelInfo.instagramLink) && Intrinsics.areEqual(this.tweeterLink, networkCelebChannelInfo.tweeterLink) && Intrinsics.areEqual(this.youtubeLink, networkCelebChannelInfo.youtubeLink) && this.gender == networkCelebChannelInfo.gender && this.groupId == networkCelebChannelInfo.groupId && Intrinsics.areEqual(this.groupName, networkCelebChannelInfo.groupName) && this.celebId == networkCelebChannelInfo.celebId && Intrinsics.areEqual(this.introduction, networkCelebChannelInfo.introduction) && Intrinsics.areEqual(this.name, networkCelebChannelInfo.name) && Intrinsics.areEqual(this.thumbnail, networkCelebChannelInfo.thumbnail) && Intrinsics.areEqual(this.leaderName, networkCelebChannelInfo.leaderName) && this.orgType == networkCelebChannelInfo.orgType && this.likeToday == networkCelebChannelInfo.likeToday && this.totalLikeCount == networkCelebChannelInfo.totalLikeCount && this.themeId == networkCelebChannelInfo.themeId;
    }

    @Override
    public final int hashCode() {
        int hash = (this.agencyName.hashCode() * 31 + this.apply) * 31;
        hash = ((this.createTime).hashCode() + ((hash + (int) (this.celebCategoryId ^ (this.celebCategoryId >>> 32))) * 31)) * 31;
        hash = ((this.cursor).hashCode() + (hash)) * 31;
        hash = ((this.debutTime).hashCode() + (hash)) * 31;
        hash = ((this.birthTime).hashCode() + (hash)) * 31;
        hash = ((this.engName).hashCode() + (hash)) * 31;
        hash = ((this.facebookLink).hashCode() + (hash)) * 31;
        hash = ((this.instagramLink).hashCode() + (hash)) * 31;
        hash = ((this.tweeterLink).hashCode() + (hash)) * 31;
        hash = ((this.youtubeLink).hashCode() + (hash)) * 31;
        // Enum hashCode is identity-based, so the result is stable within one run but differs
        // between processes; it must not be stored or sent anywhere.
        hash = (this.gender.hashCode() + hash) * 31;
        hash = ((this.groupName).hashCode() + ((hash + (int) (this.groupId ^ (this.groupId >>> 32))) * 31)) * 31;
        hash = ((this.introduction).hashCode() + ((hash + (int) (this.celebId ^ (this.celebId >>> 32))) * 31)) * 31;
        hash = ((this.name).hashCode() + (hash)) * 31;
        hash = ((this.thumbnail).hashCode() + (hash)) * 31;
        hash = ((this.leaderName).hashCode() + (hash)) * 31;
        hash = (this.orgType.hashCode() + hash) * 31;
        hash = (this.likeToday.hashCode() + hash) * 31;
        hash = (hash + (int) (this.totalLikeCount ^ (this.totalLikeCount >>> 32))) * 31;
        // themeId is added without a trailing * 31. For the default -1 it adds 0, since -1 ^ (-1
        // >>> 32) is 0xFFFFFFFF00000000, whose low 32 bits are zero.
        return hash + (int) (this.themeId ^ (this.themeId >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkCelebChannelInfo(agencyName=");
        sb.append(this.agencyName);
        sb.append(", apply=");
        sb.append(this.apply);
        sb.append(", celebCategoryId=");
        sb.append(this.celebCategoryId);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", debutTime=");
        sb.append(this.debutTime);
        sb.append(", birthTime=");
        sb.append(this.birthTime);
        sb.append(", engName=");
        sb.append(this.engName);
        sb.append(", facebookLink=");
        sb.append(this.facebookLink);
        sb.append(", instagramLink=");
        sb.append(this.instagramLink);
        sb.append(", tweeterLink=");
        sb.append(this.tweeterLink);
        sb.append(", youtubeLink=");
        sb.append(this.youtubeLink);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", groupName=");
        sb.append(this.groupName);
        // celebId is printed under the label id, not celebId.
        sb.append(", id=");
        sb.append(this.celebId);
        sb.append(", introduction=");
        sb.append(this.introduction);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", leaderName=");
        sb.append(this.leaderName);
        sb.append(", orgType=");
        sb.append(this.orgType);
        sb.append(", likeToday=");
        sb.append(this.likeToday);
        sb.append(", totalLikeCount=");
        sb.append(this.totalLikeCount);
        sb.append(", themeId=");
        return sb.append(this.themeId).append(")").toString();
    }

    /**
     * Bit n of seen (value 1 << n) belongs to the n-th field, in the same order as the fields and
     * as the parameters after seen. A set bit stores the argument; a clear bit ignores it and
     * stores the default. Example: seen = 5 (bits 0 and 2) keeps agencyName and celebCategoryId,
     * while apply becomes -1, createTime becomes ZeroIds.zeroId, and so on for the rest.
     */
    public NetworkCelebChannelInfo(int seen, String agencyName, int apply, long celebCategoryId, Instant createTime, String cursor, Instant debutTime, Instant birthTime, String engName, String facebookLink, String instagramLink, String tweeterLink, String youtubeLink, Gender gender, long groupId, String groupName, long celebId, String introduction, String name, String thumbnail, String leaderName, OrgType orgType, LikeToday likeToday, long totalLikeCount, long themeId) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CelebChannelInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.agencyName = "";
        } else {
            // A set bit stores the argument as given, with no null check, so a caller that sets
            // the bit for an object field must pass a non-null value or hashCode will throw.
            this.agencyName = agencyName;
        }
        if ((seen & 2) == 0) {
            this.apply = -1;
        } else {
            this.apply = apply;
        }
        if ((seen & 4) == 0) {
            this.celebCategoryId = -1L;
        } else {
            this.celebCategoryId = celebCategoryId;
        }
        if ((seen & 8) == 0) {
            // An absent time takes ZeroIds.zeroId, the same value the no-arg
            // constructor uses.
            this.createTime = ZeroIds.zeroId;
        } else {
            this.createTime = createTime;
        }
        if ((seen & 16) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
        if ((seen & 32) == 0) {
            // Unlike the no-arg constructor, debutTime and birthTime take ZeroIds.zeroId directly
            // rather than copying createTime, so a supplied createTime never carries over into
            // them.
            this.debutTime = ZeroIds.zeroId;
        } else {
            this.debutTime = debutTime;
        }
        if ((seen & 64) == 0) {
            this.birthTime = ZeroIds.zeroId;
        } else {
            this.birthTime = birthTime;
        }
        if ((seen & 128) == 0) {
            this.engName = "";
        } else {
            this.engName = engName;
        }
        if ((seen & 256) == 0) {
            this.facebookLink = "";
        } else {
            this.facebookLink = facebookLink;
        }
        if ((seen & 512) == 0) {
            this.instagramLink = "";
        } else {
            this.instagramLink = instagramLink;
        }
        if ((seen & 1024) == 0) {
            this.tweeterLink = "";
        } else {
            this.tweeterLink = tweeterLink;
        }
        if ((seen & 2048) == 0) {
            this.youtubeLink = "";
        } else {
            this.youtubeLink = youtubeLink;
        }
        if ((seen & 4096) == 0) {
            this.gender = Gender.None;
        } else {
            this.gender = gender;
        }
        if ((seen & 8192) == 0) {
            this.groupId = -1L;
        } else {
            this.groupId = groupId;
        }
        if ((seen & 16384) == 0) {
            this.groupName = "";
        } else {
            this.groupName = groupName;
        }
        if ((32768 & seen) == 0) {
            this.celebId = -1L;
        } else {
            this.celebId = celebId;
        }
        if ((65536 & seen) == 0) {
            this.introduction = "";
        } else {
            this.introduction = introduction;
        }
        if ((131072 & seen) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((262144 & seen) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
        if ((524288 & seen) == 0) {
            this.leaderName = "";
        } else {
            this.leaderName = leaderName;
        }
        if ((1048576 & seen) == 0) {
            this.orgType = OrgType.Solo;
        } else {
            this.orgType = orgType;
        }
        if ((2097152 & seen) == 0) {
            this.likeToday = LikeToday.False;
        } else {
            this.likeToday = likeToday;
        }
        // totalLikeCount uses bit 22 (4194304) and themeId bit 23 (8388608), the highest bit
        // tested; bits set above it have no effect.
        if ((4194304 & seen) == 0) {
            this.totalLikeCount = 0L;
        } else {
            this.totalLikeCount = totalLikeCount;
        }
        if ((seen & 8388608) == 0) {
            this.themeId = -1L;
        } else {
            this.themeId = themeId;
        }
    }
}
