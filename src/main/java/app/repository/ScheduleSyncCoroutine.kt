/*
 * Assembles the EventPassDetailInfo shown for one event pass. The id string is parsed, then the
 * pass detail and its missions are fetched at once in the caller's scope, and both are awaited
 * before anything else runs. Special rewards and mission cards are sorted and resolved through
 * popupSourceFetchJob by currency id. The pass items become tabs, and the detail's state together
 * with the current clock picks the status shown. invoke needs an active scope, since both fetches
 * are started in it.
 */
package app.repository

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.datetime.Clock
import mapper.toSubscriptionUiModel
import mission.resolveAllItems
import network2.EventPassItem as NetworkEventPassItem
import network2.EventPassSpecialReward as NetworkEventPassSpecialReward
import network2.EventPassState as EventPassStatus
import app.model2.EndedStatus
import app.model2.EndingSoonStatus
import app.model2.EventPassDetailInfo
import app.model2.EventPassItem
import app.model2.EventPassSpecialReward
import app.model2.InProgressStatus
import app.model2.Ordered
import app.model2.StartingSoonStatus
import app.model2.WaitStatus

class ScheduleSyncCoroutine(
    private val rawEventPassId: String,
    private val repository: EventPassRepository
) {
    suspend fun invoke(scope: CoroutineScope): EventPassDetailInfo {

        // A non-numeric id such as "abc" becomes -1, which is still passed to both fetches.
        val eventPassId = rawEventPassId.toLongOrNull() ?: -1L

        // Both async blocks start before either await, so the two requests overlap.
        val eventPassDetailDeferred = scope.async { popupByIdFetchJob(repository, eventPassId) }
        val eventPassMissionsDeferred = scope.async { popupDeleteJob(repository, eventPassId) }

        val eventPassDetail = eventPassDetailDeferred.await()
        val eventPassMissions = eventPassMissionsDeferred.await()

        // Special rewards are listed by ascending goal, mission cards by ascending level.
        val giftGoods = eventPassMissions.specialRewards.sortedBy { it.achievementCount }.map {
            // popupSourceFetchJob runs once per reward, one after another, inside map.
            EventPassSpecialReward(it.rewardId.toString(), it.achievementCount, popupSourceFetchJob(repository, it.currencyId), it.amount)
        }
        // Only entries that are NetworkEventPassItem are kept; this same filtered list feeds both
        // the tabs and the mission cards.
        val passItems = eventPassDetail.eventPassItems.filterIsInstance<NetworkEventPassItem>()
        // A blank (free) EventPassItem is always appended, so there is one tab more than there
        // are items.
        val tabs = passItems.map { item -> item.toSubscriptionUiModel() } + listOf(EventPassItem(null, null, null, null, null, null, 63))

        // Strictly more than one day left is needed: a start 30 hours away gives WaitStatus, 24
        // hours or less, or already past, gives StartingSoonStatus; PassOn splits on endDateTime
        // alike.
        val state: Ordered = when (eventPassDetail.state) {
            EventPassStatus.Ready -> {
                with(eventPassDetail) {
                    val timeDiff = startDateTime - Clock.System.now()
                    if (timeDiff > 1.toDuration(DurationUnit.DAYS)) {
                        WaitStatus(startDateTime, 0L, 0L)
                    } else {
                        StartingSoonStatus(startDateTime)
                    }
                }
            }

            EventPassStatus.PassOn -> with(eventPassDetail) {
                val timeDiff = endDateTime - Clock.System.now()
                if (timeDiff > 1.toDuration(DurationUnit.DAYS)) {
                    InProgressStatus(endDateTime, 0L, 0L)
                } else {
                    EndingSoonStatus(endDateTime, 0L, 0L, 0L)
                }
            }

            else -> {
                // Any state other than Ready and PassOn is shown as EndedStatus.
                EndedStatus
            }
        }

        val missionCards = eventPassMissions.missions.sortedBy { it.level }.map {
            // Each mission resolves against the filtered pass items, with currency lookups done by
            // popupSourceFetchJob.
            it.resolveAllItems(passItems) { currencyId -> popupSourceFetchJob(repository, currencyId) }
        }

        return EventPassDetailInfo(
            eventPassDetail.image,
            state,
            giftGoods,
            tabs,
            missionCards
        )
    }
}
