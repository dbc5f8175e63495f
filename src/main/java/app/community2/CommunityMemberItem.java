/*
 * Holds one community member row: member id, grade and join status, join and status-change times,
 * nickname, thumbnail, level and level image, country, galnenorCount, manager and own-entry flags,
 * and a cursor. Every field is final and set once by the constructor. equals, hashCode and
 * toString cover all fourteen fields in constructor order, which differs from the alphabetical
 * declaration order.
 */
package app.community2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import network.community.model.JoinStatus;
import network.community.model.MemberGrade;

public final class CommunityMemberItem {
    public final boolean beManager;
    public final long countryId;
    public final String cursor;
    public final long galnenorCount;
    public final MemberGrade grade;
    public final Instant joinTime;
    public final int level;
    public final String levelImage;
    public final boolean mine;
    public final long memberId;
    public final String nickName;
    public final JoinStatus status;
    public final Instant statusChangeTime;
    public final String thumbnailUrl;

    /**
     * grade and status get no W call, and hashCode hashes both null-safely, so either may be
     * null.
     */
    public CommunityMemberItem(long memberId, MemberGrade grade, Instant joinTime, JoinStatus communityMemberStatus, Instant statusChangeTime, String nickName, String thumbnailUrl, int level, String levelImage, long countryId, long galnenorCount, boolean beManager, boolean mine, String cursor) {
        // Five reference arguments are required. thumbnailUrl is unchecked and hashed null-safely,
        // so it may be null. The status field is filled from the communityMemberStatus argument.
        Intrinsics.checkNotNullParameter(joinTime, "joinTime");
        Intrinsics.checkNotNullParameter(statusChangeTime, "statusChangeTime");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(levelImage, "levelImage");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.memberId = memberId;
        this.grade = grade;
        this.joinTime = joinTime;
        this.status = communityMemberStatus;
        this.statusChangeTime = statusChangeTime;
        this.nickName = nickName;
        this.thumbnailUrl = thumbnailUrl;
        this.level = level;
        this.levelImage = levelImage;
        this.countryId = countryId;
        this.galnenorCount = galnenorCount;
        this.beManager = beManager;
        this.mine = mine;
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the fourteen fields in argument order and returns false at the first
        // difference; grade and status are compared by reference with !=.
        if(this == other) {
            return true;
        }
        if(!(other instanceof CommunityMemberItem)) {
            return false;
        }
        if(this.memberId != ((CommunityMemberItem)other).memberId) {
            return false;
        }
        if(this.grade != ((CommunityMemberItem)other).grade) {
            return false;
        }
        if(!Intrinsics.areEqual(this.joinTime, ((CommunityMemberItem)other).joinTime)) {
            return false;
        }
        if(this.status != ((CommunityMemberItem)other).status) {
            return false;
        }
        if(!Intrinsics.areEqual(this.statusChangeTime, ((CommunityMemberItem)other).statusChangeTime)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.nickName, ((CommunityMemberItem)other).nickName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.thumbnailUrl, ((CommunityMemberItem)other).thumbnailUrl)) {
            return false;
        }
        if(this.level != ((CommunityMemberItem)other).level) {
            return false;
        }
        if(!Intrinsics.areEqual(this.levelImage, ((CommunityMemberItem)other).levelImage)) {
            return false;
        }
        if(this.countryId != ((CommunityMemberItem)other).countryId) {
            return false;
        }
        if(this.galnenorCount != ((CommunityMemberItem)other).galnenorCount) {
            return false;
        }
        if(this.beManager != ((CommunityMemberItem)other).beManager) {
            return false;
        }
        if(this.mine != ((CommunityMemberItem)other).mine) {
            return false;
        }
        return Intrinsics.areEqual(this.cursor, ((CommunityMemberItem)other).cursor);
    }

    @Override
    public int hashCode() {
        // Runs the usual 31-multiplier chain. Objects.hashCode is used even for the null-checked
        // times and nickname, which gives the same value as calling hashCode on them.
        int hash = (java.util.Objects.hashCode(this.grade) + ((int)(this.memberId ^ this.memberId >>> 0x20)) * 0x1F) * 0x1F;
        hash = (java.util.Objects.hashCode(this.joinTime) + hash) * 0x1F;
        hash = (java.util.Objects.hashCode(this.status) + hash) * 0x1F;
        hash = (java.util.Objects.hashCode(this.statusChangeTime) + hash) * 0x1F;
        hash = (java.util.Objects.hashCode(this.nickName) + hash) * 0x1F;
        // level enters unchanged as an int; a null thumbnailUrl contributes 0.
        hash = ((java.util.Objects.hashCode(this.thumbnailUrl) + hash) * 0x1F + this.level) * 0x1F;
        hash = (java.util.Objects.hashCode(this.levelImage) + hash) * 0x1F;
        // galnenorCount puts the shift on the other side of the XOR; XOR is commutative, so it
        // folds the same way as the other longs.
        hash = (((hash + ((int)(this.countryId ^ this.countryId >>> 0x20))) * 0x1F + ((int)(this.galnenorCount >>> 0x20 ^ this.galnenorCount))) * 0x1F + (this.beManager ? 1 : 0)) * 0x1F;
        // Booleans add 1 for true and 0 for false, not Boolean.hashCode's 1231 and 1237. Example:
        // with a running hash of 2 before this line, mine = true gives (2 + 1) * 31 = 93, then the
        // cursor hash is added.
        hash = (hash + (this.mine ? 1 : 0)) * 0x1F;
        // cursor is added without a further multiply, closing the chain; it was null-checked, so
        // the direct call is valid.
        return this.cursor.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Prints every field, and a null grade, status or thumbnailUrl appears as the text null.
        StringBuilder builder = new StringBuilder("CommunityMemberItem(memberId=");
        builder.append(this.memberId);
        builder.append(", grade=");
        builder.append(this.grade);
        builder.append(", joinTime=");
        builder.append(this.joinTime);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusChangeTime=");
        builder.append(this.statusChangeTime);
        builder.append(", nickName=");
        builder.append(this.nickName);
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", levelImage=");
        builder.append(this.levelImage);
        builder.append(", countryId=");
        builder.append(this.countryId);
        builder.append(", galnenorCount=");
        builder.append(this.galnenorCount);
        builder.append(", beManager=");
        builder.append(this.beManager);
        builder.append(", mine=");
        builder.append(this.mine);
        builder.append(", cursor=");
        builder.append(this.cursor);
        builder.append(")");
        return builder.toString();
    }
}
