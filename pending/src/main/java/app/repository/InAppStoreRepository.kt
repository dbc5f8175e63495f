package app.repository

import app.data.DelayProvider
import app.datastore.StoreCache
import app.failure.failureOf
import app.mapper.toAdType
import app.model.AdFormat
import app.model.ProportionConfig
import app.model2.InAppStoreItems
import app.network.NetworkInAppStoreRepository
import app.purchase.NicknameError
import app.ui5.updateStore
import app.user.AdInfoData
import app.user.PutAdInfo
import app.user.UserPreferencesRepository
import com.bumptech.glide.e_2
import kotlin.jvm.internal.k_2

class InAppStoreRepository(
    private val localSource: DelayProvider,
    private val inAppStoreNetworkDataSource: NetworkInAppStoreRepository,
    private val store: UserPreferencesRepository
) {

    private val cache = StoreCache(store.userStateA, 23)

    /**
     * Any error is passed to failureOf, and the result is whatever that returns or throws.
     */
    suspend fun refresh(): Result<Unit> = kotlin.runCatching {
        val info = inAppStoreNetworkDataSource.getStoreInfo()
        // Only rewards whose currency resolves to a ProportionConfig are counted
        val chosen = info.rewards
            .filter { e_2.h(localSource.awaitDelay(it.currencyId)) is ProportionConfig }
            .sumOf { it.amount }
        store.dataStore.updateStore(
            AdInfoData(
                PutAdInfo(
                    info.canReceive,
                    info.enableDateTime,
                    chosen
                ),
                null
            )
        )
    }.recoverCatching { failureOf(it) }

    suspend fun loadPurchases(): Result<InAppStoreItems> = kotlin.runCatching {
        val config = inAppStoreNetworkDataSource.getStoreConfig()
        val load = config.goods.map { k_2.q0(it) }
        val commit = config.products.map { k_2.r0(it, PopupFetchJob(this, null)) }
        InAppStoreItems(
            load,
            commit
        )
    }.recoverCatching { failureOf(it) }

    suspend fun loadDetails(
        type: AdFormat
    ): Result<List<NicknameError>> = kotlin.runCatching {
        // Each purchase gets its currency resolved the same way refresh filters rewards.
        val list = inAppStoreNetworkDataSource
            .listPurchases(type.toAdType())
            .map { NicknameError.create(it, e_2.h(localSource.awaitDelay(it.currencyId))) }

        // Refresh runs after the list is built, and a refresh failure fails the whole call, so the
        // list is dropped.
        refresh().getOrThrow()
        list
    }.recoverCatching { failureOf(it) }
}
