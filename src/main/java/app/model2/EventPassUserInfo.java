/*
 * Captures a user's progress in an event pass. It holds a count of achieved missions, three sets
 * of string ids (owned passes, received rewards, received special rewards) and the current
 * mission's id, title and completion flag. The constructor checks all five references for null and
 * stores the sets as given. equals and hashCode work field by field in declaration order, using
 * Set equality and Set hashing for the three id sets.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class EventPassUserInfo {

    public final long missionAchievementCount;
    public final Set<String> userOwnPassIds;
    public final Set<String> userReceivedRewardIds;
    public final Set<String> userReceivedSpecialRewardIds;
    public final String currentMissionId;
    public final String currentMissionTitle;
    public final boolean isCurrentMissionComplete;

    public EventPassUserInfo(
            long missionAchievementCount,
            Set<String> userOwnPassIds,
            Set<String> userReceivedRewardIds,
            Set<String> userReceivedSpecialRewardIds,
            String currentMissionId,
            String currentMissionTitle,
            boolean isCurrentMissionComplete
    ) {

        // Each check throws when its argument is null and names the parameter, before any field is
        // written. The hashCode calls on these five references depend on that.
        Intrinsics.checkNotNullParameter(userOwnPassIds, "userOwnPassIds");
        Intrinsics.checkNotNullParameter(userReceivedRewardIds, "userReceivedRewardIds");
        Intrinsics.checkNotNullParameter(userReceivedSpecialRewardIds, "userReceivedSpecialRewardIds");
        Intrinsics.checkNotNullParameter(currentMissionId, "currentMissionId");
        Intrinsics.checkNotNullParameter(currentMissionTitle, "currentMissionTitle");

        this.missionAchievementCount = missionAchievementCount;
        // The sets are kept by reference, not copied. Adding an id to one of them later changes
        // this object's equals and hashCode results.
        this.userOwnPassIds = userOwnPassIds;
        this.userReceivedRewardIds = userReceivedRewardIds;
        this.userReceivedSpecialRewardIds = userReceivedSpecialRewardIds;
        this.currentMissionId = currentMissionId;
        this.currentMissionTitle = currentMissionTitle;
        this.isCurrentMissionComplete = isCurrentMissionComplete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventPassUserInfo)) return false;

        final EventPassUserInfo o = (EventPassUserInfo) other;

        if (missionAchievementCount != o.missionAchievementCount) return false;
        // Under the java.util.Set contract, two sets are equal when they hold the same elements,
        // whatever their iteration order. A HashSet and a LinkedHashSet with the same ids
        // therefore compare equal.
        if (!Intrinsics.areEqual(userOwnPassIds, o.userOwnPassIds)) return false;
        if (!Intrinsics.areEqual(userReceivedRewardIds, o.userReceivedRewardIds)) return false;
        if (!Intrinsics.areEqual(userReceivedSpecialRewardIds, o.userReceivedSpecialRewardIds)) return false;
        if (!Intrinsics.areEqual(currentMissionId, o.currentMissionId)) return false;
        if (!Intrinsics.areEqual(currentMissionTitle, o.currentMissionTitle)) return false;
        if (isCurrentMissionComplete != o.isCurrentMissionComplete) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The count is folded by XORing its halves. Any count from 0 up to 2^31 - 1 passes through
        // unchanged, so 12 gives 12.
        result = 31 * result + (int) (missionAchievementCount ^ (missionAchievementCount >>> 32));
        // A Set's hashCode is the sum of its elements' hashes, so the same ids in any order give
        // the same contribution.
        result = 31 * result + userOwnPassIds.hashCode();
        result = 31 * result + userReceivedRewardIds.hashCode();
        result = 31 * result + userReceivedSpecialRewardIds.hashCode();
        result = 31 * result + currentMissionId.hashCode();
        result = 31 * result + currentMissionTitle.hashCode();
        // The completion flag is folded in last, as 1 for true and 0 for false.
        result = 31 * result + (isCurrentMissionComplete ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("EventPassUserInfo");
        sb.append("(missionAchievementCount=").append(missionAchievementCount);
        sb.append(", userOwnPassIds=").append(userOwnPassIds);
        sb.append(", userReceivedRewardIds=").append(userReceivedRewardIds);
        sb.append(", userReceivedSpecialRewardIds=").append(userReceivedSpecialRewardIds);
        sb.append(", currentMissionId=").append(currentMissionId);
        sb.append(", currentMissionTitle=").append(currentMissionTitle);
        sb.append(", isCurrentMissionComplete=").append(isCurrentMissionComplete);
        sb.append(')');

        return sb.toString();
    }
}
