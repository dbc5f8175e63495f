/*
 * Carries one community row as an immutable value: its counts, timestamps, the viewer's grade,
 * manager roles and joined flag, and image links. equals compares every field, hashCode folds
 * every field with the multiply-by-31 scheme, and toString prints every field. All three use
 * constructor parameter order, not the order the fields are declared in. Keep the three in step
 * when a field is added or reordered, so that equal items keep equal hashes.
 */
package app.community2;

import kotlinx.datetime.Instant;
import network.community.model.JoinType;
import network.community.model.MemberGrade;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityItem {
    public final String aboutContent;
    public final Instant createDateTime;
    public final String cursor;
    public final String groupName;
    public final long id;
    public final String name;
    public final long themeId;

    /**
     * Prints every field in constructor order. StringBuilder.append writes "null" for a null
     * joinType, grade or thumbnailUrl.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityItem(id=");
        sb.append(this.id);
        sb.append(", celebId=");
        sb.append(this.celebId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", joinType=");
        sb.append(this.joinType);
        sb.append(", aboutContent=");
        sb.append(this.aboutContent);
        sb.append(", createDateTime=");
        sb.append(this.createDateTime);
        sb.append(", memberCount=");
        sb.append(this.memberCount);
        sb.append(", latestActionDateTime=");
        sb.append(this.latestActionDateTime);
        sb.append(", popularityIndex=");
        sb.append(this.popularityIndex);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", celebName=");
        sb.append(this.celebName);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", latestActionTimeLocal=");
        sb.append(this.latestActionTimeLocal);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(", favoriteOrder=");
        sb.append(this.favoriteOrder);
        sb.append(", beManager=");
        sb.append(this.beManager);
        sb.append(", beSubManager=");
        sb.append(this.beSubManager);
        sb.append(", managerId=");
        sb.append(this.managerId);
        sb.append(", subManagerCount=");
        sb.append(this.subManagerCount);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", isOpen=");
        sb.append(this.isOpen);
        sb.append(", official=");
        sb.append(this.official);
        sb.append(", joined=");
        sb.append(this.joined);
        sb.append(", themeId=");
        return sb.append(this.themeId).append(")").toString();
    }

    public final long celebId;
    public final JoinType joinType;
    public final long memberCount;
    public final Instant latestActionDateTime;
    /**
     * Compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This matches the
     * bit-pattern hashing in hashCode, so equals and hashCode agree.
     */
    public final double popularityIndex;
    public final String celebName;
    public final Instant latestActionTimeLocal;
    /**
     * grade and joinType are compared with == in equals, so two items match only when they hold
     * the same instance or both are null.
     */
    public final MemberGrade grade;
    public final int favoriteOrder;
    public final boolean beManager;
    public final boolean beSubManager;
    public final long managerId;
    public final long subManagerCount;
    public final String thumbnailUrl;
    public final String imageUrl;
    public final boolean isOpen;
    public final boolean official;
    public final boolean joined;

    /**
     * Nine reference parameters go through checkParameterNotNull. joinType, grade and thumbnailUrl
     * do not, and hashCode treats a null joinType or grade as zero.
     */
    public CommunityItem(long id, long celebId, String name, JoinType joinType, String aboutContent, Instant createDateTime, long memberCount, Instant latestActionDateTime, double popularityIndex, String cursor, String celebName, String groupName, Instant latestActionTimeLocal, MemberGrade grade, int favoriteOrder, boolean beManager, boolean beSubManager, long managerId, long subManagerCount, String thumbnailUrl, String imageUrl, boolean isOpen, boolean official, boolean joined, long themeId) {
        // The checks run before any field is assigned, so a null in one of these parameters throws
        // before anything is stored.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(aboutContent, "aboutContent");
        Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
        Intrinsics.checkNotNullParameter(latestActionDateTime, "latestActionDateTime");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(celebName, "celebName");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(latestActionTimeLocal, "latestActionTimeLocal");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.celebId = celebId;
        this.name = name;
        this.joinType = joinType;
        this.aboutContent = aboutContent;
        this.createDateTime = createDateTime;
        this.memberCount = memberCount;
        this.latestActionDateTime = latestActionDateTime;
        this.popularityIndex = popularityIndex;
        this.cursor = cursor;
        this.celebName = celebName;
        this.groupName = groupName;
        this.latestActionTimeLocal = latestActionTimeLocal;
        this.grade = grade;
        this.favoriteOrder = favoriteOrder;
        this.beManager = beManager;
        this.beSubManager = beSubManager;
        this.managerId = managerId;
        this.subManagerCount = subManagerCount;
        this.thumbnailUrl = thumbnailUrl;
        this.imageUrl = imageUrl;
        this.isOpen = isOpen;
        this.official = official;
        this.joined = joined;
        this.themeId = themeId;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        if (!(obj instanceof CommunityItem)) {
            return false;
        }
        CommunityItem communityitem = (CommunityItem) obj;
        // The || chain stops at the first mismatch. The cheap id and celebId tests come first, so
        // a differing id never reaches the string or Instant comparisons.
        if (!(this.id == communityitem.id) || !(this.celebId == communityitem.celebId) || !Intrinsics.areEqual(this.name, communityitem.name) || this.joinType != communityitem.joinType || !Intrinsics.areEqual(this.aboutContent, communityitem.aboutContent) || !Intrinsics.areEqual(this.createDateTime, communityitem.createDateTime) || !(this.memberCount == communityitem.memberCount) || !Intrinsics.areEqual(this.latestActionDateTime, communityitem.latestActionDateTime) || Double.compare(this.popularityIndex, communityitem.popularityIndex) != 0 || !Intrinsics.areEqual(this.cursor, communityitem.cursor) || !Intrinsics.areEqual(this.celebName, communityitem.celebName) || !Intrinsics.areEqual(this.groupName, communityitem.groupName) || !Intrinsics.areEqual(this.latestActionTimeLocal, communityitem.latestActionTimeLocal) || this.grade != communityitem.grade) {
            return false;
        }
        // The remaining fields are checked one per statement with the same effect: any single
        // difference returns false.
        if (!(this.favoriteOrder == communityitem.favoriteOrder)) {
            return false;
        }
        if (!(this.beManager == communityitem.beManager)) {
            return false;
        }
        if (!(this.beSubManager == communityitem.beSubManager)) {
            return false;
        }
        if (!(this.managerId == communityitem.managerId)) {
            return false;
        }
        // Intrinsics.areEqual treats two null thumbnailUrl values as equal, which matches hashStep
        // giving 0 for a null.
        if (!(this.subManagerCount == communityitem.subManagerCount) || !Intrinsics.areEqual(this.thumbnailUrl, communityitem.thumbnailUrl) || !Intrinsics.areEqual(this.imageUrl, communityitem.imageUrl)) {
            return false;
        }
        if (!(this.isOpen == communityitem.isOpen)) {
            return false;
        }
        if (!(this.official == communityitem.official)) {
            return false;
        }
        if (!(this.joined == communityitem.joined)) {
            return false;
        }
        if (!(this.themeId == communityitem.themeId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long id = this.id;
        long celebId = this.celebId;
        // Each long is folded to an int as (int) (v ^ (v >>> 32)), the same value Long.hashCode
        // gives. For example, 5 folds to 5, and -1 folds to 0 because its high and low halves
        // cancel. With id 1 and celebId 2 the seed is (1 * 31 + 2) * 31 = 1023. The name hash is
        // then added and the sum multiplied by 31.
        int result = hashStep(this.name, (((int) (id ^ (id >>> 32))) * 31 + ((int) (celebId ^ (celebId >>> 32)))) * 31, 31);
        result = hashStep(this.joinType, result, 31);
        result = hashStep(this.aboutContent, result, 31);
        result = hashStep(this.createDateTime, result, 31);
        long memberCount = this.memberCount;
        // memberCount has no reference field to pair with, so its folded value is added and
        // multiplied by 31 inline before latestActionDateTime is mixed in.
        result = hashStep(this.latestActionDateTime, (result + ((int) (memberCount ^ (memberCount >>> 32)))) * 31, 31);
        // The double goes through doubleToLongBits rather than a cast, so the fraction counts: 1.5
        // and 1.0 share an integer part but have different bits.
        long doubleToLongBits = Double.doubleToLongBits(this.popularityIndex);
        result = hashStep(this.cursor, (result + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31, 31);
        result = hashStep(this.celebName, result, 31);
        result = hashStep(this.groupName, result, 31);
        result = hashStep(this.latestActionTimeLocal, result, 31);
        // grade, like joinType above, hashes as zero when null.
        result = ((java.util.Objects.hashCode(this.grade) + result) * 31 + this.favoriteOrder) * 31;
        // Each boolean adds 1 for true and 0 for false before the next multiply, so flipping
        // beManager alone changes the hash.
        result = (result + (this.beManager ? 1 : 0)) * 31;
        result = (result + (this.beSubManager ? 1 : 0)) * 31;
        long managerId = this.managerId;
        long subManagerCount = this.subManagerCount;
        // managerId and subManagerCount are each folded, added and multiplied by 31 before
        // thumbnailUrl is mixed in; a null thumbnailUrl adds 0.
        result = hashStep(this.thumbnailUrl, ((result + ((int) (managerId ^ (managerId >>> 32)))) * 31 + ((int) (subManagerCount ^ (subManagerCount >>> 32)))) * 31, 31);
        result = hashStep(this.imageUrl, result, 31);
        result = (result + (this.isOpen ? 1 : 0)) * 31;
        result = (result + (this.official ? 1 : 0)) * 31;
        result = (result + (this.joined ? 1 : 0)) * 31;
        long themeId = this.themeId;
        // The final step adds the folded themeId with no trailing multiply. Writing (themeId >>>
        // 32) ^ themeId gives the same bits as the order used for the other longs, since xor is
        // commutative.
        return result + ((int) ((themeId >>> 32) ^ themeId));
    }

    /** The data-class hash step: (hash of x + h) * m. */
    private static int hashStep(Object x, int h, int m) {
        // Objects.hashCode returns 0 for null, so nullable fields pass through without a separate
        // test. Int overflow wraps silently, which hashing tolerates.
        return (java.util.Objects.hashCode(x) + h) * m;
    }
}
