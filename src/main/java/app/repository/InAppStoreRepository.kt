/*
 * Stores the shop's free-reward state in preferences and loads catalog and purchase data from the
 * network source. refresh writes three preference keys, and cache reads them back as a flow that
 * skips repeated values. Each suspend method wraps its work in runCatching and returns a Result.
 */
package app.repository

import androidx.datastore.preferences.core.edit
import app.data3.InAppStoreRepository as NetworkInAppStoreRepository
import app.model.AdFormat
import app.model.CurrencyAmount
import app.model.ProportionConfig
import app.model2.InAppStoreItems
import app.network.model.NetworkCurrencyAmount
import app.time.DelayProvider
import app.time.toProportionInfo
import app.user.SettingsKeys
import app.user.UserPreferencesRepository
import errors.failureOf
import app.model2.InAppStoreAdInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import mapping.toNetworkRequest

class InAppStoreRepository(
    internal val localSource: DelayProvider,
    private val inAppStoreNetworkDataSource: NetworkInAppStoreRepository,
    private val store: UserPreferencesRepository
) {

    /** The store's free reward as refresh last stored it (nothing stored: not receivable, at epoch zero, none). */
    val cache: Flow<InAppStoreAdInfo> = store.userPreferences.data.map {
        InAppStoreAdInfo(
            it[SettingsKeys.canFreeSolroroReceiveKey] ?: false,
            it[SettingsKeys.freeSolroroEnableDateTimeKey]?.let { time -> runCatching { Instant.parse(time) }.getOrNull() } ?: Instant.fromEpochMilliseconds(0L),
            it[SettingsKeys.freeSolroroAmountKey] ?: 0L
        )
    }.distinctUntilChanged()

    suspend fun refresh(): Result<Unit> = kotlin.runCatching<Unit> {
        val info = inAppStoreNetworkDataSource.getStoreInfo()
        // Only rewards whose currency resolves to a ProportionConfig are counted
        val chosen = (info.rewards as List<NetworkCurrencyAmount>)
            .filter { localSource.rateFor(it.currencyId).toProportionInfo() is ProportionConfig }
            .sumOf { it.amount }
        // The store's free reward: whether it can be taken, from when, and how much of the in-app currency.
        store.userPreferences.edit {
            it[SettingsKeys.canFreeSolroroReceiveKey] = info.canReceive
            // Saved as the Instant's string form so that cache can read it back with
            // Instant.parse.
            it[SettingsKeys.freeSolroroEnableDateTimeKey] = info.enableDateTime.toString()
            // For example, rewards of 5 and 3 where only the first currency resolves to a
            // ProportionConfig store 5.
            it[SettingsKeys.freeSolroroAmountKey] = chosen
        }
    }.recoverCatching { failureOf(it) }

    suspend fun loadPurchases(): Result<InAppStoreItems> = kotlin.runCatching {
        val config = inAppStoreNetworkDataSource.getStoreConfig()
        val load = config.packages.map { it.toInAppStorePackage() }
        // Each product receives a lambda that calls popupFetchJob with this repository and the
        // product's currency id.
        val commit = config.products.map { it.toInAppStoreProduct { currencyId -> popupFetchJob(this, currencyId) } }
        InAppStoreItems(
            load,
            commit
        )
    }.recoverCatching { failureOf(it) }

    suspend fun loadDetails(
        type: AdFormat
    ): Result<List<CurrencyAmount>> = kotlin.runCatching {
        val list = inAppStoreNetworkDataSource
            .listPurchases(type.toNetworkRequest())
            .map { CurrencyAmount(localSource.rateFor(it.currencyId).toProportionInfo(), it.amount) }

        // The list is built first, but a failed refresh makes the whole call fail, and the list is
        // discarded.
        refresh().getOrThrow()
        list
    }.recoverCatching { failureOf(it) }
}
