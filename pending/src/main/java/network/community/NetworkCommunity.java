/*
 * Holds one community record as an immutable value marked @Serializable, with 36 final fields.
 * There are two constructors: one takes no arguments, and the other takes the presence masks seen0
 * and seen1 and fills each field from either its argument or a default. Both use the same
 * defaults, so a no-argument instance equals one read from input in which every field was absent.
 * equals, hashCode and toString each walk all fields in declaration order, so adding, removing or
 * reordering a field means updating all three methods, both constructors and the childSerializers
 * table together.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;

import ak.d_2;
import ak.w0_2;
import app.compat.access.AccessPoints;
import ids.ZeroIds;
import kotlinx.datetime.Instant;
import app.network.model.Gender;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import xj.c_2;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkCommunity {
    public static final NetworkCommunityFifthCompanion Companion = new NetworkCommunityFifthCompanion();
    /**
     * Per-field serializer table indexed by field position. Only the tags slot holds a serializer;
     * every other slot is null.
     */
    public static final KSerializer[] childSerializers;

    /**
     * Defaults to -1 when not supplied, as do managerId and celebId; counts, levels and
     * favoriteOrder default to 0 instead.
     */
    public final long id;

    public final String name;

    /**
     * Defaults to ZeroIds.zeroId, and the no-argument constructor gives latestActionTime and
     * celebBirthDate that same instance.
     */
    public final Instant createTime;

    public final String celebThumbnail;

    public final String aboutContent;

    /**
     * Raw List whose element serializer comes from childSerializers slot 5; defaults to kotlin's
     * EmptyList.INSTANCE in both constructors.
     */
    public final List tags;

    public final long managerId;

    public final long subManagerCount;

    public final long memberCount;

    public final MemberGrade grade;

    public final long postTotalCount;

    public final long replyTotalCount;

    public final long likeTotalCount;

    public final String image;

    public final String thumbnail;

    public final boolean joined;

    public final boolean beManager;

    public final boolean beSubManager;

    public final String managerNickName;

    public final int managerLevel;

    public final String managerLevelImage;

    public final String managerProfileImage;

    public final long waitMemberCount;

    public final boolean closed;

    public final boolean isOpen;

    public final long celebId;

    public final boolean official;

    public final JoinType joinType;

    public final Instant latestActionTime;

    public final long memberWaitCount;

    public final String celebName;

    public final Gender celebGender;

    public final Instant celebBirthDate;

    public final int favoriteOrder;

    public final boolean tagId;

    public final boolean tag;

    static {
        NetworkCommunityTagSerializer networkCommunityTagSerializer = NetworkCommunityTagSerializer.INSTANCE;
        // Slot 5 matches the position of tags in field order (id 0, name 1, createTime 2,
        // celebThumbnail 3, aboutContent 4, tags 5), so inserting or moving a field before tags
        // means moving this entry too.
        childSerializers = new KSerializer[]{null, null, null, null, null, new d_2(networkCommunityTagSerializer, 0), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
    }

    /**
     * Builds the all-default record. Enums default to MemberGrade.Member, JoinType.Private and
     * Gender.Male; strings default to "" and booleans to false.
     */
    public NetworkCommunity() {
        Instant timeStruct = ZeroIds.zeroId;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        MemberGrade memberGrade = MemberGrade.Member;
        JoinType joinType = JoinType.Private;
        Gender gender = Gender.Male;
        // These three checks test one value, timeStruct, once for each Instant field it will fill,
        // and they throw NullPointerException if ZeroIds.zeroId is null.
        Intrinsics.checkNotNullParameter(timeStruct, "createTime");
        Intrinsics.checkNotNullParameter(timeStruct, "latestActionTime");
        Intrinsics.checkNotNullParameter(timeStruct, "celebBirthDate");
        this.id = -1L;
        this.name = "";
        this.createTime = timeStruct;
        this.celebThumbnail = "";
        this.aboutContent = "";
        this.tags = emptyList;
        this.managerId = -1L;
        this.subManagerCount = 0L;
        this.memberCount = 0L;
        this.grade = memberGrade;
        this.postTotalCount = 0L;
        this.replyTotalCount = 0L;
        this.likeTotalCount = 0L;
        this.image = "";
        this.thumbnail = "";
        this.joined = false;
        this.beManager = false;
        this.beSubManager = false;
        this.managerNickName = "";
        this.managerLevel = 0;
        this.managerLevelImage = "";
        this.managerProfileImage = "";
        this.waitMemberCount = 0L;
        this.closed = false;
        this.isOpen = false;
        this.celebId = -1L;
        this.official = false;
        this.joinType = joinType;
        // This reads the field createTime, not the local, so it must stay after createTime is
        // assigned; celebBirthDate then copies latestActionTime, and all three end up sharing one
        // instance.
        this.latestActionTime = this.createTime;
        this.memberWaitCount = 0L;
        this.celebName = "";
        this.celebGender = gender;
        this.celebBirthDate = this.latestActionTime;
        this.favoriteOrder = 0;
        this.tagId = false;
        this.tag = false;
    }

    /**
     * Bit n of seen0 covers field n for fields 0 to 31, and bit n of seen1 covers field 32 + n for
     * the last four. A clear bit ignores the argument and stores the default. For example, seen0 =
     * 3 with seen1 = 0 keeps the passed id and name and defaults everything else. Arguments whose
     * bit is set are stored as given, with no null check.
     */
    public NetworkCommunity(int seen0, int seen1, long id, String name, Instant createTime, String celebThumbnail, String aboutContent, List tags, long managerId, long subManagerCount, long memberCount, MemberGrade grade, long postTotalCount, long replyTotalCount, long likeTotalCount, String image, String thumbnail, boolean joined, boolean beManager, boolean beSubManager, String managerNickName, int managerLevel, String managerLevelImage, String managerProfileImage, long waitMemberCount, boolean closed, boolean isOpen, long celebId, boolean official, JoinType joinType, Instant latestActionTime, long memberWaitCount, String celebName, Gender celebGender, Instant celebBirthDate, int favoriteOrder, boolean tagId, boolean tag) {
        long celebIdValue;
        if ((((seen0 & 0) != 0 ? 1 : 0) | ((seen1 & 0) != 0 ? 1 : 0)) != 0) {
            // Collects the names of required fields that were not present
            int[] seenMasks = {seen0, seen1};
            int[] requiredMasks = {0, 0};
            w0_2 descriptor = NetworkCommunitySerializer.INSTANCE.getDescriptor();
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            ArrayList missingFields = new ArrayList();
            for (int word = 0; word < 2; word++) {
                int missing = (~seenMasks[word]) & requiredMasks[word];
                if (missing != 0) {
                    for (int bit = 0; bit < 32; bit++) {
                        if ((missing & 1) != 0) {
                            missingFields.add(descriptor.e_4[(word * 32) + bit]);
                        }
                        missing >>>= 1;
                    }
                }
            }
            throw new c_2(missingFields, descriptor.a);
        }
        if ((seen0 & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen0 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // Bit 2 (value 4) is createTime, the third field; in general field n tests 1 << n.
        this.createTime = (seen0 & 4) == 0 ? ZeroIds.zeroId : createTime;
        if ((seen0 & 8) == 0) {
            this.celebThumbnail = "";
        } else {
            this.celebThumbnail = celebThumbnail;
        }
        if ((seen0 & 16) == 0) {
            this.aboutContent = "";
        } else {
            this.aboutContent = aboutContent;
        }
        // Bit 5 (value 32) is tags; when it is clear, the shared EmptyList is stored.
        this.tags = (seen0 & 32) == 0 ? kotlin.collections.EmptyList.INSTANCE : tags;
        if ((seen0 & 64) == 0) {
            this.managerId = -1L;
        } else {
            this.managerId = managerId;
        }
        if ((seen0 & 128) == 0) {
            this.subManagerCount = 0L;
        } else {
            this.subManagerCount = subManagerCount;
        }
        if ((seen0 & 256) == 0) {
            this.memberCount = 0L;
        } else {
            this.memberCount = memberCount;
        }
        // Bit 9 (value 512) is grade.
        this.grade = (seen0 & 512) == 0 ? MemberGrade.Member : grade;
        if ((seen0 & 1024) == 0) {
            this.postTotalCount = 0L;
        } else {
            this.postTotalCount = postTotalCount;
        }
        if ((seen0 & 2048) == 0) {
            this.replyTotalCount = 0L;
        } else {
            this.replyTotalCount = replyTotalCount;
        }
        if ((seen0 & 4096) == 0) {
            this.likeTotalCount = 0L;
        } else {
            this.likeTotalCount = likeTotalCount;
        }
        if ((seen0 & 8192) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }
        if ((seen0 & 16384) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
        // 32768 is 1 << 15, field 15, joined; from here on the mask constant is written before
        // seen0, with the same meaning.
        if ((32768 & seen0) == 0) {
            this.joined = false;
        } else {
            this.joined = joined;
        }
        if ((65536 & seen0) == 0) {
            this.beManager = false;
        } else {
            this.beManager = beManager;
        }
        if ((131072 & seen0) == 0) {
            this.beSubManager = false;
        } else {
            this.beSubManager = beSubManager;
        }
        if ((262144 & seen0) == 0) {
            this.managerNickName = "";
        } else {
            this.managerNickName = managerNickName;
        }
        if ((524288 & seen0) == 0) {
            this.managerLevel = 0;
        } else {
            this.managerLevel = managerLevel;
        }
        if ((1048576 & seen0) == 0) {
            this.managerLevelImage = "";
        } else {
            this.managerLevelImage = managerLevelImage;
        }
        if ((2097152 & seen0) == 0) {
            this.managerProfileImage = "";
        } else {
            this.managerProfileImage = managerProfileImage;
        }
        if ((4194304 & seen0) == 0) {
            this.waitMemberCount = 0L;
        } else {
            this.waitMemberCount = waitMemberCount;
        }
        if ((8388608 & seen0) == 0) {
            this.closed = false;
        } else {
            this.closed = closed;
        }
        if ((16777216 & seen0) == 0) {
            this.isOpen = false;
        } else {
            this.isOpen = isOpen;
        }
        // Same choice as the other fields, routed through the local celebIdValue: bit 25
        // (33554432) keeps the passed celebId, otherwise it is -1.
        if ((33554432 & seen0) != 0) {
            celebIdValue = celebId;
        } else {
            celebIdValue = -1L;
        }
        this.celebId = celebIdValue;
        if ((67108864 & seen0) == 0) {
            this.official = false;
        } else {
            this.official = official;
        }
        // Bit 27 (134217728) is joinType and bit 28 (268435456) is latestActionTime; both fall
        // back to the same defaults the no-argument constructor uses.
        this.joinType = (134217728 & seen0) == 0 ? JoinType.Private : joinType;
        this.latestActionTime = (268435456 & seen0) == 0 ? ZeroIds.zeroId : latestActionTime;
        if ((536870912 & seen0) == 0) {
            this.memberWaitCount = 0L;
        } else {
            this.memberWaitCount = memberWaitCount;
        }
        if ((1073741824 & seen0) == 0) {
            this.celebName = "";
        } else {
            this.celebName = celebName;
        }
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so this tests field 31, celebGender, the
        // last field seen0 can hold.
        this.celebGender = (Integer.MIN_VALUE & seen0) == 0 ? Gender.Male : celebGender;
        // Fields from index 32 onward use seen1, restarting at bit 0: celebBirthDate is bit 0,
        // favoriteOrder bit 1, tagId bit 2 and tag bit 3.
        this.celebBirthDate = (seen1 & 1) == 0 ? ZeroIds.zeroId : celebBirthDate;
        if ((seen1 & 2) == 0) {
            this.favoriteOrder = 0;
        } else {
            this.favoriteOrder = favoriteOrder;
        }
        if ((seen1 & 4) == 0) {
            this.tagId = false;
        } else {
            this.tagId = tagId;
        }
        if ((seen1 & 8) == 0) {
            this.tag = false;
        } else {
            this.tag = tag;
        }
    }

    /**
     * Compares every field. Primitives and the enums grade, joinType and celebGender use !=, and
     * the other references use Intrinsics.areEqual, which accepts nulls. Any object that is not a
     * NetworkCommunity, null included, gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NetworkCommunity)) {
                return false;
            }
            NetworkCommunity networkCommunity = (NetworkCommunity) other;
            if (this.id != networkCommunity.id || !Intrinsics.areEqual(this.name, networkCommunity.name) || !Intrinsics.areEqual(this.createTime, networkCommunity.createTime) || !Intrinsics.areEqual(this.celebThumbnail, networkCommunity.celebThumbnail) || !Intrinsics.areEqual(this.aboutContent, networkCommunity.aboutContent) || !Intrinsics.areEqual(this.tags, networkCommunity.tags) || this.managerId != networkCommunity.managerId || this.subManagerCount != networkCommunity.subManagerCount || this.memberCount != networkCommunity.memberCount || this.grade != networkCommunity.grade || this.postTotalCount != networkCommunity.postTotalCount || this.replyTotalCount != networkCommunity.replyTotalCount || this.likeTotalCount != networkCommunity.likeTotalCount || !Intrinsics.areEqual(this.image, networkCommunity.image) || !Intrinsics.areEqual(this.thumbnail, networkCommunity.thumbnail) || this.joined != networkCommunity.joined || this.beManager != networkCommunity.beManager || this.beSubManager != networkCommunity.beSubManager || !Intrinsics.areEqual(this.managerNickName, networkCommunity.managerNickName) || this.managerLevel != networkCommunity.managerLevel || !Intrinsics.areEqual(this.managerLevelImage, networkCommunity.managerLevelImage) || !Intrinsics.areEqual(this.managerProfileImage, networkCommunity.managerProfileImage) || this.waitMemberCount != networkCommunity.waitMemberCount || this.closed != networkCommunity.closed || this.isOpen != networkCommunity.isOpen || this.celebId != networkCommunity.celebId || this.official != networkCommunity.official || this.joinType != networkCommunity.joinType || !Intrinsics.areEqual(this.latestActionTime, networkCommunity.latestActionTime) || this.memberWaitCount != networkCommunity.memberWaitCount || !Intrinsics.areEqual(this.celebName, networkCommunity.celebName) || this.celebGender != networkCommunity.celebGender || !Intrinsics.areEqual(this.celebBirthDate, networkCommunity.celebBirthDate) || this.favoriteOrder != networkCommunity.favoriteOrder || this.tagId != networkCommunity.tagId || this.tag != networkCommunity.tag) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as result = (result + fieldHash) * 31. A long
     * contributes (int) (v ^ (v >>> 32)), a boolean contributes 1 or 0, and an int contributes
     * itself. The strings, tags and enums are dereferenced directly, so a null in any of them
     * makes this throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        // Worked example: with the default id of -1, -1L ^ (-1L >>> 32) is 0xFFFFFFFF00000000,
        // whose low 32 bits are 0, so with name "" the result starts at 0. With id = 5 it would be
        // (0 + 155) * 31 = 4805.
        int result = ((this.name).hashCode() + (((int) (id ^ (id >>> 32))) * 31)) * 31;
        // createTime, latestActionTime and celebBirthDate are mixed in through
        // AccessPoints.hashObjectCombine with 31 rather than through an inline expression.
        result = AccessPoints.hashObjectCombine(this.createTime, result, 31);
        result = ((this.celebThumbnail).hashCode() + (result)) * 31;
        result = ((this.aboutContent).hashCode() + (result)) * 31;
        result = ((this.tags).hashCode() + (result)) * 31;
        long managerId = this.managerId;
        long subManagerCount = this.subManagerCount;
        long memberCount = this.memberCount;
        // Written out, this is ((((result + h(managerId)) * 31 + h(subManagerCount)) * 31 +
        // h(memberCount)) * 31 + grade.hashCode()) * 31, where h is the long fold described above.
        result = (this.grade.hashCode() + (((result + ((int) (managerId ^ (managerId >>> 32)))) * 31 + ((int) (subManagerCount ^ (subManagerCount >>> 32)))) * 31 + ((int) (memberCount ^ (memberCount >>> 32)))) * 31) * 31;
        long postTotalCount = this.postTotalCount;
        long replyTotalCount = this.replyTotalCount;
        long likeTotalCount = this.likeTotalCount;
        // This applies the same pattern to the three total counts and then image, folded in that
        // order.
        result = ((this.image).hashCode() + ((((result + ((int) (postTotalCount ^ (postTotalCount >>> 32)))) * 31 + ((int) (replyTotalCount ^ (replyTotalCount >>> 32)))) * 31 + ((int) (likeTotalCount ^ (likeTotalCount >>> 32)))) * 31)) * 31;
        result = ((this.thumbnail).hashCode() + (result)) * 31;
        result = (result + (this.joined ? 1 : 0)) * 31;
        result = (result + (this.beManager ? 1 : 0)) * 31;
        result = (result + (this.beSubManager ? 1 : 0)) * 31;
        result = (((this.managerNickName).hashCode() + (result)) * 31 + this.managerLevel) * 31;
        result = ((this.managerLevelImage).hashCode() + (result)) * 31;
        result = ((this.managerProfileImage).hashCode() + (result)) * 31;
        long waitMemberCount = this.waitMemberCount;
        // waitMemberCount and closed are folded in one step; the pairs celebId with official, and
        // memberWaitCount with celebName below, follow the same pattern.
        result = ((result + ((int) (waitMemberCount ^ (waitMemberCount >>> 32)))) * 31 + (this.closed ? 1 : 0)) * 31;
        result = (result + (this.isOpen ? 1 : 0)) * 31;
        long celebId = this.celebId;
        result = ((result + ((int) (celebId ^ (celebId >>> 32)))) * 31 + (this.official ? 1 : 0)) * 31;
        result = (this.joinType.hashCode() + result) * 31;
        result = AccessPoints.hashObjectCombine(this.latestActionTime, result, 31);
        long memberWaitCount = this.memberWaitCount;
        result = ((this.celebName).hashCode() + ((result + ((int) (memberWaitCount ^ (memberWaitCount >>> 32)))) * 31)) * 31;
        result = (this.celebGender.hashCode() + result) * 31;
        // favoriteOrder is added straight after the celebBirthDate combine and before the next *
        // 31.
        result = (AccessPoints.hashObjectCombine(this.celebBirthDate, result, 31) + this.favoriteOrder) * 31;
        result = (result + (this.tagId ? 1 : 0)) * 31;
        // The last field is added without a trailing * 31, which ends the chain.
        return result + (this.tag ? 1 : 0);
    }

    /**
     * Prints NetworkCommunity(field=value, ...) for all fields in declaration order. Nested values
     * print through their own toString, and a null reference prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkCommunity(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(", celebThumbnail=");
        builder.append(this.celebThumbnail);
        builder.append(", aboutContent=");
        builder.append(this.aboutContent);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", managerId=");
        builder.append(this.managerId);
        builder.append(", subManagerCount=");
        builder.append(this.subManagerCount);
        builder.append(", memberCount=");
        builder.append(this.memberCount);
        builder.append(", grade=");
        builder.append(this.grade);
        builder.append(", postTotalCount=");
        builder.append(this.postTotalCount);
        builder.append(", replyTotalCount=");
        builder.append(this.replyTotalCount);
        builder.append(", likeTotalCount=");
        builder.append(this.likeTotalCount);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", joined=");
        builder.append(this.joined);
        builder.append(", beManager=");
        builder.append(this.beManager);
        builder.append(", beSubManager=");
        builder.append(this.beSubManager);
        builder.append(", managerNickName=");
        builder.append(this.managerNickName);
        builder.append(", managerLevel=");
        builder.append(this.managerLevel);
        builder.append(", managerLevelImage=");
        builder.append(this.managerLevelImage);
        builder.append(", managerProfileImage=");
        builder.append(this.managerProfileImage);
        builder.append(", waitMemberCount=");
        builder.append(this.waitMemberCount);
        builder.append(", closed=");
        builder.append(this.closed);
        builder.append(", isOpen=");
        builder.append(this.isOpen);
        builder.append(", celebId=");
        builder.append(this.celebId);
        builder.append(", official=");
        builder.append(this.official);
        builder.append(", joinType=");
        builder.append(this.joinType);
        builder.append(", latestActionTime=");
        builder.append(this.latestActionTime);
        builder.append(", memberWaitCount=");
        builder.append(this.memberWaitCount);
        builder.append(", celebName=");
        builder.append(this.celebName);
        builder.append(", celebGender=");
        builder.append(this.celebGender);
        builder.append(", celebBirthDate=");
        builder.append(this.celebBirthDate);
        builder.append(", favoriteOrder=");
        builder.append(this.favoriteOrder);
        builder.append(", tagId=");
        builder.append(this.tagId);
        builder.append(", tag=");
        return builder.append(this.tag).append(")").toString();
    }
}
