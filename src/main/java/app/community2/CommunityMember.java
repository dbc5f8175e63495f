/*
 * Immutable snapshot of one community membership: ids, grade, join state and times, level, profile
 * strings, country and celeb data, counts and flags. The main constructor checks the non-null
 * fields, and the no-arg constructor builds a placeholder. copyWithMine returns a copy that
 * differs only in the mine flag. equals compares every field and hashCode folds every field in
 * declaration order. A new field must therefore be added to the constructor, copyWithMine, equals,
 * hashCode and toString together to keep them in step.
 */
package app.community2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import network.community.model.JoinStatus;
import network.community.model.MemberGrade;

public final class CommunityMember {
    public final long id;
    public final long communityId;
    public final long memberId;
    public final MemberGrade grade;
    /**
     * joinTime is the only reference-typed field the constructor does not check, so it may be
     * null. equals compares it null-safely, and hashCode counts null as 0.
     */
    public final Instant joinTime;
    public final JoinStatus status;
    public final Instant statusChangeTime;
    public final int level;
    public final boolean mine;
    public final String nickName;
    public final String thumbnailUrl;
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
     * Every reference parameter except joinTime must be non-null. Each check throws before any
     * field is assigned.
     */
    public CommunityMember(long id, long communityId, long memberId, MemberGrade grade, Instant joinTime, JoinStatus status, Instant statusChangeTime, int level, boolean mine, String nickName, String thumbnailUrl, String levelImage, long countryId, String countryName, long celebId, String celebName, String celebThumbnail, long galnenorCount, boolean beManager, boolean hasReport, long userId, boolean isDrop, boolean isWithdrawn) {
        Intrinsics.checkNotNullParameter(grade, "grade");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusChangeTime, "statusChangeTime");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(levelImage, "levelImage");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(celebName, "celebName");
        Intrinsics.checkNotNullParameter(celebThumbnail, "celebThumbnail");
        this.id = id;
        this.communityId = communityId;
        this.memberId = memberId;
        this.grade = grade;
        this.joinTime = joinTime;
        this.status = status;
        this.statusChangeTime = statusChangeTime;
        this.level = level;
        this.mine = mine;
        this.nickName = nickName;
        this.thumbnailUrl = thumbnailUrl;
        this.levelImage = levelImage;
        this.countryId = countryId;
        this.countryName = countryName;
        this.celebId = celebId;
        this.celebName = celebName;
        this.celebThumbnail = celebThumbnail;
        this.galnenorCount = galnenorCount;
        this.beManager = beManager;
        this.hasReport = hasReport;
        this.userId = userId;
        this.isDrop = isDrop;
        this.isWithdrawn = isWithdrawn;
    }

    /**
     * The -1 ids fold to 0 in hashCode and the null joinTime adds 0, so any two placeholders are
     * equal and share a hash code. A placeholder is never equal to a member that differs from it
     * in any one field.
     */
    public CommunityMember() {
        // Placeholder member. id, communityId, memberId, countryId, celebId and userId are all -1,
        // and strings are empty. level and galnenorCount are 0, and statusChangeTime is at epoch
        // millis 0. joinTime is null, grade is None and status is Waiting. mine is true here,
        // while every other flag is false.
        this(-1, -1, -1, MemberGrade.None, null, JoinStatus.Waiting, Instant.Companion.fromEpochMilliseconds(0), 0, true, "", "", "", -1, "", -1, "", "", 0, false, false, -1, false, false);
    }

    /** Returns a copy of the given member with only the mine flag replaced. */
    public static CommunityMember copyWithMine(CommunityMember member, boolean mine) {
        // Reading member.id first means a null member throws NullPointerException here, before any
        // check runs.
        long id = member.id;
        long communityId = member.communityId;
        long memberId = member.memberId;
        MemberGrade grade = member.grade;
        Instant joinTime = member.joinTime;
        JoinStatus status = member.status;
        Instant statusChangeTime = member.statusChangeTime;
        int level = member.level;
        String nickName = member.nickName;
        String thumbnailUrl = member.thumbnailUrl;
        String levelImage = member.levelImage;
        long countryId = member.countryId;
        String countryName = member.countryName;
        long celebId = member.celebId;
        String celebName = member.celebName;
        String celebThumbnail = member.celebThumbnail;
        long galnenorCount = member.galnenorCount;
        boolean beManager = member.beManager;
        boolean hasReport = member.hasReport;
        long userId = member.userId;
        boolean isDrop = member.isDrop;
        boolean isWithdrawn = member.isWithdrawn;
        // These repeat the constructor's checks on values taken from an already built member, so
        // they pass for any member that came through the constructor.
        Intrinsics.checkNotNullParameter(grade, "grade");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusChangeTime, "statusChangeTime");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(levelImage, "levelImage");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(celebName, "celebName");
        Intrinsics.checkNotNullParameter(celebThumbnail, "celebThumbnail");
        // joinTime is passed through as it is, including null, and mine comes from the argument
        // rather than from member.mine.
        return new CommunityMember(id, communityId, memberId, grade, joinTime, status, statusChangeTime, level, mine, nickName, thumbnailUrl, levelImage, countryId, countryName, celebId, celebName, celebThumbnail, galnenorCount, beManager, hasReport, userId, isDrop, isWithdrawn);
    }

    /**
     * Identity returns true at once. Otherwise the object must be a CommunityMember and all 23
     * fields must match. Enums are compared by reference and longs, ints and booleans by value.
     * Objects go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityMember) {
                CommunityMember communityMember = (CommunityMember) obj;
                if (this.id == communityMember.id && this.communityId == communityMember.communityId && this.memberId == communityMember.memberId && this.grade == communityMember.grade && Intrinsics.areEqual(this.joinTime, communityMember.joinTime) && this.status == communityMember.status && Intrinsics.areEqual(this.statusChangeTime, communityMember.statusChangeTime) && this.level == communityMember.level && this.mine == communityMember.mine && Intrinsics.areEqual(this.nickName, communityMember.nickName) && Intrinsics.areEqual(this.thumbnailUrl, communityMember.thumbnailUrl) && Intrinsics.areEqual(this.levelImage, communityMember.levelImage) && this.countryId == communityMember.countryId && Intrinsics.areEqual(this.countryName, communityMember.countryName) && this.celebId == communityMember.celebId && Intrinsics.areEqual(this.celebName, communityMember.celebName) && Intrinsics.areEqual(this.celebThumbnail, communityMember.celebThumbnail) && this.galnenorCount == communityMember.galnenorCount && this.beManager == communityMember.beManager && this.hasReport == communityMember.hasReport && this.userId == communityMember.userId && this.isDrop == communityMember.isDrop && this.isWithdrawn == communityMember.isWithdrawn) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 31-multiplier hash over all fields in declaration order. Each long is folded to an int as
     * (int) (v ^ (v >>> 32)), and each boolean counts as 1 or 0.
     */
    public int hashCode() {
        long id = this.id;
        long communityId = this.communityId;
        long memberId = this.memberId;
        // Seeds the hash from id, communityId and memberId, then adds grade. A long of -1 folds to
        // 0 because its high and low halves are equal. For the placeholder member this line
        // therefore gives grade.hashCode() * 31.
        int hash = (this.grade.hashCode() + ((((int) (id ^ (id >>> 32))) * 31 + ((int) (communityId ^ (communityId >>> 32)))) * 31 + ((int) (memberId ^ (memberId >>> 32)))) * 31) * 31;
        Instant joinTime = this.joinTime;
        hash = (hash + (joinTime == null ? 0 : joinTime.hashCode())) * 31;
        // grade and status are enums whose hash codes come from Object.hashCode, so the result can
        // differ between runs and only holds within one process.
        hash = (this.status.hashCode() + hash) * 31;
        // statusChangeTime and level are folded in one step; level is an int and is added
        // directly.
        hash = ((hash + this.statusChangeTime.hashCode()) * 31 + this.level) * 31;
        hash = (hash + (this.mine ? 1 : 0)) * 31;
        // nickName, thumbnailUrl and levelImage were checked non-null in the constructor, so
        // calling hashCode on them here cannot throw.
        hash = (hash + this.nickName.hashCode()) * 31;
        hash = (hash + this.thumbnailUrl.hashCode()) * 31;
        hash = (hash + this.levelImage.hashCode()) * 31;
        long countryId = this.countryId;
        hash = ((hash + ((int) (countryId ^ (countryId >>> 32)))) * 31 + this.countryName.hashCode()) * 31;
        long celebId = this.celebId;
        hash = ((hash + ((int) (celebId ^ (celebId >>> 32)))) * 31 + this.celebName.hashCode()) * 31;
        hash = (hash + this.celebThumbnail.hashCode()) * 31;
        long galnenorCount = this.galnenorCount;
        // galnenorCount and beManager are folded in one expression: the folded count times 31, plus
        // 1 or 0, times 31.
        hash = ((hash + ((int) (galnenorCount ^ (galnenorCount >>> 32)))) * 31 + (this.beManager ? 1 : 0)) * 31;
        hash = (hash + (this.hasReport ? 1 : 0)) * 31;
        long userId = this.userId;
        // userId and isDrop are combined the same way as galnenorCount and beManager above.
        hash = ((hash + ((int) (userId ^ (userId >>> 32)))) * 31 + (this.isDrop ? 1 : 0)) * 31;
        // isWithdrawn is the last field and is added without a trailing multiply by 31.
        return hash + (this.isWithdrawn ? 1 : 0);
    }

    /**
     * Lists every field as name=value in declaration order; a null joinTime prints as null through
     * StringBuilder.append.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("CommunityMember(id=");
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
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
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
        builder.append(this.isWithdrawn);
        builder.append(")");
        return builder.toString();
    }
}
