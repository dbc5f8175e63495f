/*
 * Holds one celebrity channel's profile: names, agency and group, social links, debut, birth and
 * creation times, category and theme ids, and like statistics. The constructor null-checks
 * fourteen reference arguments and derives hasBirthTime from birthTime. equals, hashCode and
 * toString then cover the other 24 fields in constructor-argument order. Every field is final
 * except likeToday and totalLikeCount, which can be reassigned after construction; both feed
 * equals and hashCode, so changing them on an instance already used as a hash key makes that key
 * unfindable.
 */
package app.community2;

import app.model.Gender;


public final class CelebChannelInfo {
    public final String agencyName;
    public final int apply;
    public final kotlinx.datetime.Instant birthTime;
    public final long celebCategoryId;
    public final kotlinx.datetime.Instant createTime;
    /**
     * Required non-null and part of equals, so two records that differ only in cursor (or only in
     * id) are unequal.
     */
    public final String cursor;
    public final kotlinx.datetime.Instant debutTime;
    public final String engName;
    public final String facebookLink;
    /**
     * Not null-checked, but hashCode calls gender.hashCode() directly, so it must be non-null
     * before the object is hashed; orgType has the same requirement.
     */
    public final Gender gender;
    public final long groupId;
    public final String groupName;
    /**
     * Computed once from the final birthTime, so it cannot go stale; it is left out of equals,
     * hashCode and toString because it follows from birthTime, which they include. Example:
     * birthTime = Instant.fromEpochMilliseconds(0) gives false, fromEpochMilliseconds(1) gives
     * true.
     */
    public final boolean hasBirthTime;
    public final long id;
    public final String instagramLink;
    public final String introduction;
    public final String leaderName;
    /**
     * Not final and not null-checked; hashCode calls likeToday.hashCode() directly, so it must be
     * non-null whenever the object is hashed.
     */
    public LikeSummary likeToday;
    public final String name;
    public final AuthorType orgType;
    public final long themeId;
    /**
     * The one reference field that may be null without breaking hashCode, which hashes it through
     * Objects.hashCode.
     */
    public final String thumbnailUrl;
    public final String tweeterLink;
    /**
     * Reassignable like likeToday and part of equals and hashCode, so change it only on instances
     * not held in hash-based collections.
     */
    public long totalLikeCount;
    public final String youtubeLink;

    /**
     * Argument order differs from the declaration order, and equals, hashCode and toString follow
     * this argument order. A null for any checked argument throws NullPointerException naming that
     * argument, before any field is assigned.
     */
    public CelebChannelInfo(String agencyName, int apply, long celebCategoryId, kotlinx.datetime.Instant createTime, String cursor, kotlinx.datetime.Instant debutTime, kotlinx.datetime.Instant birthTime, String engName, String facebookLink, String instagramLink, String tweeterLink, String youtubeLink, Gender gender, long groupId, String groupName, long id, String introduction, String name, String thumbnailUrl, String leaderName, AuthorType orgType, LikeSummary likeToday, long totalLikeCount, long themeId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agencyName, "agencyName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createTime, "createTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(debutTime, "debutTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(birthTime, "birthTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engName, "engName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(facebookLink, "facebookLink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instagramLink, "instagramLink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tweeterLink, "tweeterLink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youtubeLink, "youtubeLink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupName, "groupName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(introduction, "introduction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaderName, "leaderName");
        this.agencyName = agencyName;
        this.apply = apply;
        this.celebCategoryId = celebCategoryId;
        this.createTime = createTime;
        this.cursor = cursor;
        this.debutTime = debutTime;
        this.birthTime = birthTime;
        this.engName = engName;
        this.facebookLink = facebookLink;
        this.instagramLink = instagramLink;
        this.tweeterLink = tweeterLink;
        this.youtubeLink = youtubeLink;
        this.gender = gender;
        this.groupId = groupId;
        this.groupName = groupName;
        this.id = id;
        this.introduction = introduction;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.leaderName = leaderName;
        this.orgType = orgType;
        this.likeToday = likeToday;
        this.totalLikeCount = totalLikeCount;
        this.themeId = themeId;
        // A birth time equal to the epoch means it was not set
        this.hasBirthTime = !kotlin.jvm.internal.Intrinsics.areEqual(this.birthTime, kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L));
    }

    @Override
    public boolean equals(Object other) {
        // After the identity shortcut, fields are compared in argument order and the first
        // mismatch returns false.
        if(this == other) {
            return true;
        }
        if(!(other instanceof CelebChannelInfo)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.agencyName, ((CelebChannelInfo)other).agencyName)) {
            return false;
        }
        if(this.apply != ((CelebChannelInfo)other).apply) {
            return false;
        }
        if(this.celebCategoryId != ((CelebChannelInfo)other).celebCategoryId) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.createTime, ((CelebChannelInfo)other).createTime)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, ((CelebChannelInfo)other).cursor)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.debutTime, ((CelebChannelInfo)other).debutTime)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.birthTime, ((CelebChannelInfo)other).birthTime)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.engName, ((CelebChannelInfo)other).engName)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.facebookLink, ((CelebChannelInfo)other).facebookLink)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.instagramLink, ((CelebChannelInfo)other).instagramLink)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.tweeterLink, ((CelebChannelInfo)other).tweeterLink)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.youtubeLink, ((CelebChannelInfo)other).youtubeLink)) {
            return false;
        }
        // gender here, and orgType below, are compared by reference with != rather than through
        // equals.
        if(this.gender != ((CelebChannelInfo)other).gender) {
            return false;
        }
        if(this.groupId != ((CelebChannelInfo)other).groupId) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.groupName, ((CelebChannelInfo)other).groupName)) {
            return false;
        }
        if(this.id != ((CelebChannelInfo)other).id) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.introduction, ((CelebChannelInfo)other).introduction)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((CelebChannelInfo)other).name)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnailUrl, ((CelebChannelInfo)other).thumbnailUrl)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.leaderName, ((CelebChannelInfo)other).leaderName)) {
            return false;
        }
        if(this.orgType != ((CelebChannelInfo)other).orgType) {
            return false;
        }
        if(this.likeToday != ((CelebChannelInfo)other).likeToday) {
            return false;
        }
        if(this.totalLikeCount != ((CelebChannelInfo)other).totalLikeCount) {
            return false;
        }
        return this.themeId == ((CelebChannelInfo)other).themeId;
    }

    @Override
    public int hashCode() {
        // Runs a 31-multiplier chain over the same 24 fields. Most reference fields go through
        // Objects.hashCode, where null gives 0. agencyName, gender, orgType and likeToday are
        // dereferenced directly. Int overflow wraps, which hashing tolerates.
        int hash = (this.agencyName.hashCode() * 0x1F + this.apply) * 0x1F;
        // Each long folds to an int as (int)(v ^ v >>> 32); for example celebCategoryId =
        // 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, and the cast keeps 3.
        hash = java.util.Objects.hashCode(this.createTime) + ((hash + ((int)(this.celebCategoryId ^ this.celebCategoryId >>> 0x20))) * 0x1F) * 0x1F;
        hash = java.util.Objects.hashCode(this.cursor) + (hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.debutTime) + (hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.birthTime) + (hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.engName) + (hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.facebookLink) + (hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.instagramLink) + (hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.tweeterLink) + (hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.youtubeLink) + (hash) * 0x1F;
        hash = (this.gender.hashCode() + hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.groupName) + ((hash + ((int)(this.groupId ^ this.groupId >>> 0x20))) * 0x1F) * 0x1F;
        hash = java.util.Objects.hashCode(this.introduction) + ((hash + ((int)(this.id ^ this.id >>> 0x20))) * 0x1F) * 0x1F;
        hash = java.util.Objects.hashCode(this.name) + (hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.thumbnailUrl) + (hash) * 0x1F;
        hash = java.util.Objects.hashCode(this.leaderName) + (hash) * 0x1F;
        hash = (this.orgType.hashCode() + hash) * 0x1F;
        hash = (this.likeToday.hashCode() + hash) * 0x1F;
        // totalLikeCount and themeId fold the same way; themeId is added without a final multiply,
        // closing the chain.
        return (hash + ((int)(this.totalLikeCount ^ this.totalLikeCount >>> 0x20))) * 0x1F + ((int)(this.themeId ^ this.themeId >>> 0x20));
    }

    @Override
    public String toString() {
        // Prints the 24 fields in argument order as name=value pairs and omits hasBirthTime.
        StringBuilder builder = new StringBuilder("CelebChannelInfo(agencyName=");
        builder.append(this.agencyName);
        builder.append(", apply=");
        builder.append(this.apply);
        builder.append(", celebCategoryId=");
        builder.append(this.celebCategoryId);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(", cursor=");
        builder.append(this.cursor);
        builder.append(", debutTime=");
        builder.append(this.debutTime);
        builder.append(", birthTime=");
        builder.append(this.birthTime);
        builder.append(", engName=");
        builder.append(this.engName);
        builder.append(", facebookLink=");
        builder.append(this.facebookLink);
        builder.append(", instagramLink=");
        builder.append(this.instagramLink);
        builder.append(", tweeterLink=");
        builder.append(this.tweeterLink);
        builder.append(", youtubeLink=");
        builder.append(this.youtubeLink);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", groupName=");
        builder.append(this.groupName);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", introduction=");
        builder.append(this.introduction);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(", leaderName=");
        builder.append(this.leaderName);
        builder.append(", orgType=");
        builder.append(this.orgType);
        builder.append(", likeToday=");
        builder.append(this.likeToday);
        builder.append(", totalLikeCount=");
        builder.append(this.totalLikeCount);
        builder.append(", themeId=");
        return builder.append(this.themeId).append(")").toString();
    }
}
