/*
 * Builds an EventPassInfoUiState from the detail info held in $params and the user info held in
 * $state, as the body of a coroutine lambda that takes a CoroutineScope. invoke makes a fresh
 * instance through create with the same three values and runs invokeSuspend on it. invokeSuspend
 * has no suspension point and returns its result directly. It derives special-reward progress
 * first. When the schedule state is at or past the given InProgressStatus, it rebuilds every
 * mission with lock, possession and usability states. It then marks pass items possessed and swaps
 * the view model's mutableUiState value by compare-and-set before returning.
 */
package app.galnenor.eventpass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kr.landebex.solroro.feature.eventpass.EventPassViewModel;
import app.model2.CurrentMission;
import app.model2.EventPassDetailInfo;
import app.model2.EventPassItem;
import app.model2.EventPassMissionItem;
import app.model2.EventPassMissionRewardItem;
import app.model2.EventPassSpecialReward;
import app.model2.EventPassUserInfo;
import app.model2.InProgressStatus;
import app.model2.LockState;
import app.model2.Locked;
import app.model2.EventPassItemState;
import app.model2.MissionState;
import app.model2.PriceType;
import app.model2.UnlockState;
import app.model2.Unlocked;
import app.reward.state.CanGet;
import app.reward.state.NoReward;
import app.reward.state.RewardState;

/**
 * Captures three values at construction and only reads them; create builds a new instance for
 * every run, so no state carries over between runs.
 */
public final class EventPassLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * User info: received special-reward and reward ids, owned pass ids, achievement count and
     * current mission data.
     */
    public final EventPassUserInfo $state;
    /**
     * Detail info: special rewards, missions, pass items, schedule state and the top background
     * image URL.
     */
    public final EventPassDetailInfo $params;
    /**
     * View model whose mutableUiState is updated once per run.
     */
    public final EventPassViewModel $scheduleState;

    public EventPassLoader(EventPassDetailInfo eventPassDetailInfo, EventPassUserInfo eventPassUserInfo, EventPassViewModel eventPassViewModel, Continuation completion) {
        // Arity 2 matches the Function2 contract; completion is the continuation that receives the
        // result.
        super(2, completion);
        this.$params = eventPassDetailInfo;
        this.$state = eventPassUserInfo;
        this.$scheduleState = eventPassViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws; the body never uses the
        // scope itself.
        return ((EventPassLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        // obj, the scope, is ignored; the new instance shares the same captured detail info, user
        // info and view model.
        return new EventPassLoader(this.$params, this.$state, this.$scheduleState, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when $result carries a failure; otherwise the body never reads $result.
        ResultKt.throwOnFailure($result);
        EventPassDetailInfo state = this.$params;
        List specialRewards = state.specialRewards;
        // Stays 0 when the user has received no special reward, so missionProgress then equals the
        // whole achievement count.
        long highestReceivedGoal = 0;
        // Lowest goal among all special rewards.
        long lowestGoal;
        // An empty list yields 0 instead of throwing; otherwise a linear scan keeps the minimum,
        // e.g. goals 30, 10, 20 give 10.
        if (specialRewards.isEmpty()) {
            lowestGoal = 0L;
        } else {
            Iterator rewardIterator = specialRewards.iterator();
            if (!rewardIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            lowestGoal = ((EventPassSpecialReward) rewardIterator.next()).goalAchievementCount;
            while (rewardIterator.hasNext()) {
                EventPassSpecialReward specialReward = (EventPassSpecialReward) rewardIterator.next();
                if (lowestGoal > specialReward.goalAchievementCount) {
                    lowestGoal = specialReward.goalAchievementCount;
                }
            }
        }
        EventPassUserInfo params = this.$state;
        // Special rewards whose id is in the user's received set, kept in list order.
        ArrayList receivedRewards = new ArrayList();
        for (Object element : specialRewards) {
            EventPassSpecialReward it = (EventPassSpecialReward) element;
            if (params.userReceivedSpecialRewardIds.contains(it.id)) {
                receivedRewards.add(element);
            }
        }
        long achievementCount = params.missionAchievementCount;
        // Highest goal among the special rewards already received.
        if (!receivedRewards.isEmpty()) {
            Iterator it2 = receivedRewards.iterator();
            if (!it2.hasNext()) {
                throw new NoSuchElementException();
            }
            highestReceivedGoal = ((EventPassSpecialReward) it2.next()).goalAchievementCount;
            while (it2.hasNext()) {
                EventPassSpecialReward it3 = (EventPassSpecialReward) it2.next();
                long goal = it3.goalAchievementCount;
                if (highestReceivedGoal < goal) {
                    highestReceivedGoal = goal;
                }
            }
        }
        // Progress since the last received special reward: count 25 with received goals 10 and 20
        // gives 25 - 20 = 5. It goes negative when the count is below a received goal.
        long missionProgress = achievementCount - highestReceivedGoal;
        ArrayList pendingRewards = new ArrayList();
        for (Object element : specialRewards) {
            EventPassSpecialReward it4 = (EventPassSpecialReward) element;
            if (!params.userReceivedSpecialRewardIds.contains(it4.id)) {
                pendingRewards.add(element);
            }
        }
        // The first unreceived reward in list order, not necessarily the one with the lowest goal;
        // null when every reward is received or the list is empty.
        EventPassSpecialReward lockedSpecialReward = (EventPassSpecialReward) CollectionsKt.firstOrNull(pendingRewards);
        // CanGet only once that reward's goal is reached: goal 30 with count 30 gives CanGet(id),
        // count 29 gives NoReward.
        RewardState rewardState = lockedSpecialReward == null
                ? NoReward.INSTANCE
                : lockedSpecialReward.goalAchievementCount <= achievementCount
                        ? new CanGet(lockedSpecialReward.id)
                        : NoReward.INSTANCE;
        // Missions are rebuilt only when scheduleState compares at or above this InProgressStatus;
        // otherwise state.missions passes through unchanged.
        int b = state.scheduleState.compareTo(new InProgressStatus(kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L), 0L, 0L));
        List missions = state.missions;
        Set userOwnPassIds = params.userOwnPassIds;
        String currentMissionId = params.currentMissionId;
        boolean currentMissionFinished = params.isCurrentMissionComplete;
        if (b >= 0) {
            ArrayList updatedMissions = new ArrayList(CollectionsKt.collectionSizeOrDefault(missions, 10));
            // Turns true once the current mission has been passed, which splits missions before it
            // from those after it.
            boolean containsCurrentMission = false;
            for (Object missionObj : missions) {
                EventPassMissionItem mission = (EventPassMissionItem) missionObj;
                boolean isCurrentMission = Intrinsics.areEqual(mission.id, currentMissionId);
                ArrayList rewards = new ArrayList(CollectionsKt.collectionSizeOrDefault(mission.rewards, 10));
                for (Object rewardObj : mission.rewards) {
                    EventPassMissionRewardItem missionRewardItem = (EventPassMissionRewardItem) rewardObj;
                    boolean received = params.userReceivedRewardIds.contains(missionRewardItem.id);
                    EventPassItem eventPassItem = missionRewardItem.eventPassItem;
                    // Free items count as possessed even when the user does not own them.
                    boolean possessed = userOwnPassIds.contains(eventPassItem.itemId) || eventPassItem.type == PriceType.Free;
                    // The current mission's rewards are usable only once it is complete; earlier
                    // missions' rewards are usable, later ones are not. If no mission id matches,
                    // every reward is usable.
                    boolean usable = isCurrentMission ? currentMissionFinished : !containsCurrentMission;
                    MissionState lockState;
                    // Possessed rewards record whether they were received; rewards of non-Free
                    // items the user does not own get LockState regardless of receipt.
                    if (possessed) {
                        lockState = new UnlockState(received);
                    } else {
                        lockState = LockState.instance;
                    }
                    // The copy receives the item with its possession flag set, plus usable and
                    // lockState.
                    rewards.add(EventPassMissionRewardItem.copy(missionRewardItem, EventPassItem.copy(eventPassItem, null, possessed, 63), usable, lockState, false, 113));
                }
                // Missions before the current one are unlocked, the ones after it stay locked.
                EventPassItemState currentMissionState;
                if (isCurrentMission) {
                    currentMissionState = new CurrentMission(params.currentMissionTitle, currentMissionFinished);
                } else {
                    // If no mission matches currentMissionId, containsCurrentMission never turns
                    // true and every mission is Unlocked.
                    currentMissionState = containsCurrentMission ? Locked.INSTANCE : Unlocked.INSTANCE;
                }
                // Updated after the state is chosen, so the current mission itself is neither
                // Locked nor counted as passed.
                containsCurrentMission |= isCurrentMission;
                updatedMissions.add(EventPassMissionItem.copy(mission, rewards, currentMissionState, 3));
            }
            // A Locked mission exists only when the current mission was found and is not the last
            // one.
            if (!updatedMissions.isEmpty()) {
                boolean anyLocked = false;
                for (Object missionObj : updatedMissions) {
                    if (Intrinsics.areEqual(((EventPassMissionItem) missionObj).state, Locked.INSTANCE)) {
                        anyLocked = true;
                        break;
                    }
                }
                // While any mission is locked, the rebuilt missions are used without the
                // single-reward flag.
                if (anyLocked) {
                    missions = updatedMissions;
                } else {
                    // With no locked mission, flag the reward that is the only unreceived unlocked one of its price type.
                    ArrayList allRewards = new ArrayList();
                    for (Object missionObj : updatedMissions) {
                        CollectionsKt.addAll(allRewards, ((EventPassMissionItem) missionObj).rewards);
                    }
                    // LinkedHashMap keeps the price types in the order they first appear.
                    Map rewardsByType = new LinkedHashMap();
                    for (Object rewardObj : allRewards) {
                        PriceType type = ((EventPassMissionRewardItem) rewardObj).eventPassItem.type;
                        Object group = rewardsByType.get(type);
                        if (group == null) {
                            group = new ArrayList();
                            rewardsByType.put(type, group);
                        }
                        ((List) group).add(rewardObj);
                    }
                    Map groupedUnlockedRewards = new LinkedHashMap(MapsKt.mapCapacity(rewardsByType.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) rewardsByType.entrySet()) {
                        ArrayList unlockeds = new ArrayList();
                        for (Object rewardObj : (Iterable) entry.getValue()) {
                            MissionState lockState = ((EventPassMissionRewardItem) rewardObj).state;
                            UnlockState unlockState;
                            if (lockState instanceof UnlockState) {
                                unlockState = (UnlockState) lockState;
                            } else {
                                unlockState = null;
                            }
                            // Only rewards in UnlockState that are not yet received count as
                            // candidates; rewards in LockState are skipped.
                            if (unlockState != null && !unlockState.received) {
                                unlockeds.add(rewardObj);
                            }
                        }
                        EventPassMissionRewardItem eventPassMissionRewardItem;
                        // Exactly one candidate is kept; zero or several map the type to null,
                        // e.g. two unreceived Free rewards flag neither.
                        if (unlockeds.size() == 1) {
                            eventPassMissionRewardItem = (EventPassMissionRewardItem) CollectionsKt.first(unlockeds);
                        } else {
                            eventPassMissionRewardItem = null;
                        }
                        groupedUnlockedRewards.put(entry.getKey(), eventPassMissionRewardItem);
                    }
                    ArrayList markedMissions = new ArrayList(CollectionsKt.collectionSizeOrDefault(updatedMissions, 10));
                    for (Object missionObj : updatedMissions) {
                        EventPassMissionItem mission = (EventPassMissionItem) missionObj;
                        ArrayList rewards2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mission.rewards, 10));
                        for (Object rewardObj : mission.rewards) {
                            EventPassMissionRewardItem missionRewardItem = (EventPassMissionRewardItem) rewardObj;
                            EventPassMissionRewardItem singleUnlocked = (EventPassMissionRewardItem) groupedUnlockedRewards.get(missionRewardItem.eventPassItem.type);
                            // A reward is flagged when its id equals the id of its type's single
                            // candidate; every other reward gets false.
                            rewards2.add(EventPassMissionRewardItem.copy(missionRewardItem, null, false, null, Intrinsics.areEqual(singleUnlocked != null ? singleUnlocked.id : null, missionRewardItem.id), 63));
                        }
                        markedMissions.add(EventPassMissionItem.copy(mission, rewards2, null, 11));
                    }
                    missions = markedMissions;
                }
            } else {
                // An empty mission list leaves nothing to check, so the empty rebuilt list is
                // used.
                missions = updatedMissions;
            }
        }
        // Pass items follow the same possession rule as mission rewards: Free or owned.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(state.eventPassItems, 10));
        for (Object itemObj : state.eventPassItems) {
            EventPassItem eventPassItem = (EventPassItem) itemObj;
            boolean possessed3 = eventPassItem.type == PriceType.Free || userOwnPassIds.contains(eventPassItem.itemId);
            items.add(EventPassItem.copy(eventPassItem, null, possessed3, 63));
        }
        MutableStateFlow uiState = this.$scheduleState.mutableUiState;
        Object value2;
        // Retries until compareAndSet succeeds against the value just read, so a concurrent update
        // is never overwritten by a stale copy.
        do {
            value2 = uiState.getValue();
        } while (!uiState.compareAndSet(value2, EventPassUiState.copy((EventPassUiState) value2, true, false, false, null, null, null, false, null, false, false, null, 2042)));
        // The third argument is true when every special reward has been received, and also when
        // there are none.
        return new EventPassInfoUiState(state.topBackgroundImageUrl, state.scheduleState, pendingRewards.isEmpty(), lowestGoal, missionProgress, rewardState, lockedSpecialReward, items, missions);
    }
}
