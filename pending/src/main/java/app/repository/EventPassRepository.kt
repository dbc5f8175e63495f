package app.repository

import app.datastore.DataMapper
import app.galnenor.ui.toSelectionUiState
import app.queue.IoDispatcher
import app.user.EventPassInfoData
import app.user.ProfileBuilder2
import app.user.UserPreferencesRepository
import domain.EventPassDataRepository
import errors.rethrow
import kotlinx.coroutines.withContext
import mapping.toFanding
import network2.EventPassState
import provider.DelayProvider

class EventPassRepository(
    private val dispatcher: IoDispatcher,
    private val eventPassNetworkDataSource: app.data3.EventPassRepository,
    private val localStore: UserPreferencesRepository,
    private val localDataSource: DelayProvider,
) : EventPassDataRepository {

    private val mapper = DataMapper(localStore.eventPassState, 22)

    /**
     * Failures here are returned as caught, without passing through rethrow as the other methods
     * do.
     */
    override suspend fun syncEventPass(): Result<Unit> = runCatching {
        eventPassNetworkDataSource.fetchEventPassStatus()
            .let {
                // canGalnenor is true only when the state is EventPassState.End or later in that
                // type's ordering.
                EventPassInfoData(
                    id = it.id.toString(),
                    openDateTime = it.openDateTime,
                    closeDateTime = it.closeDateTime,
                    canGalnenor = it.state >= EventPassState.End,
                    hasNewGalnenor = it.hasNew
                )
            }
            .run {
                // Inside run, this is the freshly built EventPassInfoData, stored into local
                // preferences.
                localStore.eventPassInfo.update {
                    ProfileBuilder2(eventPassInfo = this)
                }
            }
    }

    override suspend fun fetchEvent(id: String) = runCatching {
        withContext(dispatcher) {
            id.toGalnenorSelection().invoke()
        }
    }.recoverCatching { rethrow(it) }

    override suspend fun fetchEventDetail(id: String) = runCatching {
        // A non-numeric id such as "abc" is sent as -1 rather than failing the call.
        eventPassNetworkDataSource.fetchEventPassSummary(id.toLongOrNull() ?: -1)
            .toSelectionUiState()
    }.recoverCatching { rethrow(it) }

    /**
     * Either id that fails to parse is sent as -1.
     */
    override suspend fun fetchEventPassesBetween(id1: String, id2: String) = runCatching {
        eventPassNetworkDataSource.fetchEventPassList(
            eventId = id1.toLongOrNull() ?: -1,
            lastEventId = id2.toLongOrNull() ?: -1
        )
            .map {
                // fetchDelay is called once per pass, by its currencyId, in list order.
                it.toFanding(
                    com.bumptech.glide.e_2.h(localDataSource.fetchDelay(it.currencyId))
                )
            }
    }.recoverCatching { rethrow(it) }

    override suspend fun clearEventPass(): Result<Unit> = runCatching {
        eventPassNetworkDataSource.setEventPassStatus(3)
    }.recoverCatching { rethrow(it) }
}
