package app.repository

import kotlin.jvm.internal.k_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.datetime.Instant
import mapper.toSubscriptionUiModel
import mission.resolveAllItems
import remote.EventPassStatus
import app.model2.EndedStatus
import app.model2.EndingSoonStatus
import app.model2.EventPassDetailInfo
import uimodel.EventPassDetailState
import uimodel.EventPassItem
import app.model2.InProgressStatus
import app.model2.StartingSoonStatus
import app.model2.WaitStatus

class ScheduleSyncCoroutine(
    private val rawEventPassId: String,
    private val repository: EventPassRepository
) {
    suspend fun invoke(scope: CoroutineScope): EventPassDetailInfo {

        // A non-numeric id becomes -1, which is still sent to both loaders.
        val eventPassId = rawEventPassId.toLongOrNull() ?: -1L

        // Both requests start before either is awaited, so they run concurrently.
        val eventPassDetailDeferred = scope.async(block = ActionCallback(repository, eventPassId, null))
        val eventPassMissionsDeferred = scope.async(block = NetworkQualaNia(repository, eventPassId, null))

        val eventPassDetail = eventPassDetailDeferred.await()
        val eventPassMissions = eventPassMissionsDeferred.await()

        // Gifts and mission cards are both listed by ascending order.
        val giftGoods = eventPassMissions.second.sortedBy { it.order }.map {
            k_2.p0(it, GiftGoodsLoader(repository, null))
        }
        // A blank EventPassItem is always appended, so there is one tab more than there are items.
        val tabs = eventPassDetail.eventPassItems.map { item -> item.toSubscriptionUiModel() } + listOf(EventPassItem())

        // Strictly more than one day left is needed: a start 30 hours away gives WaitStatus, 24
        // hours or less, or already past, gives StartingSoonStatus; PASS_ON splits on endDateTime
        // alike.
        val state: EventPassDetailState = when (eventPassDetail.state) {
            EventPassStatus.READY -> {
                with(eventPassDetail) {
                    val timeDiff = startDateTime - Instant.now()
                    if (timeDiff > 1.toDuration(DurationUnit.DAYS)) {
                        WaitStatus(0L, 0L, startDateTime)
                    } else {
                        StartingSoonStatus(startDateTime)
                    }
                }
            }

            EventPassStatus.PASS_ON -> with(eventPassDetail) {
                val timeDiff = endDateTime - Instant.now()
                if (timeDiff > 1.toDuration(DurationUnit.DAYS)) {
                    InProgressStatus(endDateTime)
                } else {
                    EndingSoonStatus(endDateTime, 0L, 0L, 0L)
                }
            }

            else -> {
                EndedStatus
            }
        }

        val missionCards = eventPassMissions.first.sortedBy { it.order }.map {
            it.resolveAllItems(eventPassDetail.eventPassItems, MissionItemLoader(repository, null))
        }

        return EventPassDetailInfo(
            bannerImageUrl = eventPassDetail.image,
            state = state,
            giftGoods = giftGoods,
            tabs = tabs,
            missionCards = missionCards
        )
    }
}
