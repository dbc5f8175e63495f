/*
 * Immutable value holding what the event pass info screen shows: header image, schedule, mission
 * progress counts, the special reward state and next reward, and the item and mission lists.
 * equals compares every field null-safely, hashCode folds them in constructor order with a
 * multiplier of 31, and toString prints them in that order.
 */
package app.galnenor.eventpass;

import java.util.List;

import app.model2.Ordered;
import app.model2.EventPassSpecialReward;

import kotlin.jvm.internal.Intrinsics;

import app.reward.state.RewardState;

public final class EventPassInfoUiState {

  public final String topBackgroundImageUrl;

  public final Ordered scheduleState;

  public final boolean allMissionComplete;

  public final RewardState specialRewardState;

  /**
   * May be null; it is the only field hashCode guards against null.
   */
  public final EventPassSpecialReward nextSpecialReward;

  public final List eventPassItems;

  public final List missions;

  /**
   * Mission counts are plain longs with no range check here, so an achievement count above the
   * goal is stored as given.
   */
  public final long missionGoalCount;
  public final long missionAchievementCount;


  public EventPassInfoUiState(String topBackgroundImageUrl,
                              Ordered scheduleState, boolean allMissionComplete, long missionGoalCount,
                              long missionAchievementCount, RewardState specialRewardState,
                              EventPassSpecialReward nextSpecialReward, List eventPassItems,
                              List missions) {
    this.topBackgroundImageUrl = topBackgroundImageUrl;
    this.scheduleState = scheduleState;
    this.allMissionComplete = allMissionComplete;
    this.missionGoalCount = missionGoalCount;
    this.missionAchievementCount = missionAchievementCount;
    this.specialRewardState = specialRewardState;
    this.nextSpecialReward = nextSpecialReward;
    this.eventPassItems = eventPassItems;
    this.missions = missions;
  }

  @Override
  public boolean equals(Object object) {
    // Identity is checked first so comparing an instance with itself skips the field walk.
    if (this == object) {
      return true;
    }
    if (!(object instanceof EventPassInfoUiState)) {
      return false;
    }
    EventPassInfoUiState other = (EventPassInfoUiState) object;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so reference
    // fields compare by value.
    if (!Intrinsics.areEqual(this.topBackgroundImageUrl, other.topBackgroundImageUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.scheduleState, other.scheduleState)) {
      return false;
    }
    if (this.allMissionComplete != other.allMissionComplete) {
      return false;
    }
    if (this.missionGoalCount != other.missionGoalCount) {
      return false;
    }
    if (this.missionAchievementCount != other.missionAchievementCount) {
      return false;
    }
    if (!Intrinsics.areEqual(this.specialRewardState, other.specialRewardState)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.nextSpecialReward, other.nextSpecialReward)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.eventPassItems, other.eventPassItems)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.missions, other.missions)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every field but nextSpecialReward is dereferenced here, so a null in any of them throws
    // NullPointerException even though equals accepts it.
    int hashCode = topBackgroundImageUrl.hashCode();
    hashCode = 31 * hashCode + (scheduleState.hashCode());
    // Booleans hash as 1 for true and 0 for false.
    hashCode = 31 * hashCode + (allMissionComplete ? 1 : 0);
    // Longs fold their high half into the low half, matching Long.hashCode; for example 4294967297
    // (2^32 + 1) becomes 4294967297 ^ 1 = 4294967296, whose int cast is 0.
    hashCode = 31 * hashCode + (int) (missionGoalCount ^ (missionGoalCount >>> 32));
    hashCode = 31 * hashCode + (int) (missionAchievementCount ^ (missionAchievementCount >>> 32));
    hashCode = 31 * hashCode + specialRewardState.hashCode();
    hashCode = 31 * hashCode + (nextSpecialReward == null ? 0 : nextSpecialReward.hashCode());
    hashCode = 31 * hashCode + eventPassItems.hashCode();
    hashCode = 31 * hashCode + missions.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    // Field order in the text matches the constructor.
    return "EventPassInfoUiState("
        + "topBackgroundImageUrl="
        + topBackgroundImageUrl
        + ", "
        + "scheduleState="
        + scheduleState
        + ", "
        + "allMissionComplete="
        + allMissionComplete
        + ", "
        + "missionGoalCount="
        + missionGoalCount
        + ", "
        + "missionAchievementCount="
        + missionAchievementCount
        + ", "
        + "specialRewardState="
        + specialRewardState
        + ", "
        + "nextSpecialReward="
        + nextSpecialReward
        + ", "
        + "eventPassItems="
        + eventPassItems
        + ", "
        + "missions="
        + missions
        + ")";
  }
}
