/*
 * Keeps a stored copy of content activation settings in sync with the network and exposes each
 * feature as an on/off stream. refreshContentActivations fetches the full settings list, turns it
 * into entities and has the DAO replace the stored rows. The flag properties read only from the
 * DAO, never from the network. So a flag changes only when a refresh or another write changes the
 * rows its own DAO query returns.
 */
package app.repository

import app.db.dao.ContentActivationDao
import app.entity.ContentActivationEntity
import errors.failureOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.network.EtcNetworkDataSource
import source.ContentActivationSource

class ContentActivationRepository(
    val etcNetworkDataSource: EtcNetworkDataSource,
    val contentActivationDao: ContentActivationDao
) : ContentActivationSource {

    /**
     * Any exception from the fetch or the DAO write goes into the Result instead of propagating.
     * recoverCatching passes it to failureOf, and if that throws, the Result fails with the new
     * exception.
     */
    override suspend fun refreshContentActivations(): Result<Unit> = kotlin.runCatching {
        val contentActivations = etcNetworkDataSource.fetchSettings()
            .map {
                ContentActivationEntity(it.id, it.categoryName, it.name, it.opt, it.apply)
            }

        // Reached only after the whole list has been fetched and mapped, so a network failure
        // leaves the stored rows as they were.
        contentActivationDao.replaceContentActivations(contentActivations)
    }.recoverCatching { failureOf(it) }

    /**
     * Each flag is true when at least one row of its query has isOn set, and false when none do or
     * the query returns no rows. distinctUntilChanged drops repeated values, so a refresh that
     * rewrites rows which were already on emits nothing new to collectors.
     */
    override val galnenorReply: Flow<Boolean> =
        contentActivationDao.getGalnenorReply()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val qualaNiaService: Flow<Boolean> =
        contentActivationDao.getQualaNiaService()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val qualaNiaRequest: Flow<Boolean> =
        contentActivationDao.getQualaNiaRequest()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val cardGalnenorService: Flow<Boolean> =
        contentActivationDao.getCardGalnenorService()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val communityWrite: Flow<Boolean> =
        contentActivationDao.getCommunityWrite()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val obriTecService: Flow<Boolean> =
        contentActivationDao.getObriTecService()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val inAppPurchaseService: Flow<Boolean> =
        contentActivationDao.getInAppPurchaseService()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val etcCurrencyExchange: Flow<Boolean> =
        contentActivationDao.getEtcCurrencyExchange()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val eventPassService: Flow<Boolean> =
        contentActivationDao.getEventPassService()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val quizService: Flow<Boolean> =
        contentActivationDao.getQuizService()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    override val officialGalnenorService: Flow<Boolean> =
        contentActivationDao.getOfficialGalnenorService()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()

    /**
     * A new flag needs its own DAO query plus this same any-isOn and distinctUntilChanged chain.
     */
    override val quateLinService: Flow<Boolean> =
        contentActivationDao.getQuateLinService()
            .map { it.any { contentActivation -> contentActivation.isOn } }
            .distinctUntilChanged()
}
