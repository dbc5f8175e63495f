/*
 * Serves EventPassDataRepository and PasstivalApi from a network source, a preferences store and a
 * rate lookup, with each call wrapped in runCatching. All calls except syncEventPass pass a caught
 * exception to failureOf, while syncEventPass returns the raw failure. syncEventPass copies the
 * server status into localStore.eventPassInfo. No other method here uses localStore directly.
 * getProductPrices2 and vote only delegate to fetchEventDetail and fetchEventPassesBetween with
 * the same arguments.
 */
package app.repository

import app.galnenor.ui.toSelectionUiState
import app.model.CurrencyAmount
import app.time.DelayProvider
import app.time.toProportionInfo
import app.user.EventPassInfo
import app.user.EventPassInfoData
import app.user.ProfileBuilder2
import app.user.UserPreferencesRepository
import domain.EventPassDataRepository
import errors.failureOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network2.EventPassState

class EventPassRepository(
    private val dispatcher: CoroutineDispatcher,
    internal val eventPassNetworkDataSource: app.data3.EventPassRepository,
    private val localStore: UserPreferencesRepository,
    internal val localDataSource: DelayProvider,
) : EventPassDataRepository, repository.PasstivalApi {

    override suspend fun syncEventPass(): Result<Unit> = runCatching {
        eventPassNetworkDataSource.fetchEventPassStatus()
            .let {
                // isEnd is true only when the state is EventPassState.End or later in that
                // type's ordering.
                EventPassInfoData(
                    it.id.toString(),
                    it.openDateTime,
                    it.closeDateTime,
                    it.state >= EventPassState.End,
                    it.hasNew
                )
            }
            .run {
                // The cast is unchecked, so ProfileBuilder2 built from this info and null must
                // really be a suspend transform of EventPassInfo, or updateData fails when it
                // calls it.
                @Suppress("UNCHECKED_CAST")
                localStore.eventPassInfo.updateData(ProfileBuilder2(this, null) as suspend (EventPassInfo) -> EventPassInfo)
                Unit
            }
    }

    override suspend fun fetchEvent(id: String) = runCatching {
        withContext(dispatcher) {
            // ScheduleSyncCoroutine gets this repository, so it can reach the internal data
            // sources. Because it runs inside coroutineScope on dispatcher, the call returns only
            // after every coroutine launched in that scope ends, and a failing one fails the
            // Result.
            coroutineScope { ScheduleSyncCoroutine(id, this@EventPassRepository).invoke(this) }
        }
    }.recoverCatching { failureOf(it) }

    override suspend fun fetchEventDetail(id: String) = runCatching {
        // A non-numeric id such as "abc" is sent as -1 instead of throwing.
        eventPassNetworkDataSource.fetchEventPassSummary(id.toLongOrNull() ?: -1)
            .toSelectionUiState()
    }.recoverCatching { failureOf(it) }

    /**
     * id1 is sent as the event pass id and id2 as the reward id, and each falls back to -1 when
     * not numeric.
     */
    override suspend fun fetchEventPassesBetween(id1: String, id2: String) = runCatching {
        eventPassNetworkDataSource.receiveEventPassRewards(
            eventPassId = id1.toLongOrNull() ?: -1,
            passReward = id2.toLongOrNull() ?: -1
        )
            .map {
                // rateFor is called once per reward, by its currencyId, in list order.
                CurrencyAmount(localDataSource.rateFor(it.currencyId).toProportionInfo(), it.amount)
            }
    }.recoverCatching { failureOf(it) }

    override suspend fun getProductPrices2(passtivalId: String) = fetchEventDetail(passtivalId)

    override suspend fun vote(passtivalId: String, rewardId: String) = fetchEventPassesBetween(passtivalId, rewardId)

    override suspend fun clearEventPass(): Result<Unit> = runCatching {
        eventPassNetworkDataSource.setEventPassStatus(3)
    }.recoverCatching { failureOf(it) }
}
