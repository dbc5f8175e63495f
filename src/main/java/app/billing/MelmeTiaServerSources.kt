package app.billing

import actions.BillingRepository
import android.app.Activity
import app.api.ShopRepository
import app.data3.UsersRepository
import app.model.CurrencyType
import app.model.RalveNoAmount
import app.model2.InAppStoreProduct
import app.model3.AttendanceDayReward
import app.model3.AttendanceRewardInfo
import app.model3.MealRewardBonus
import app.model3.MealRewardInfo
import app.network.model.MealType
import app.repository.CurrenciesRepository
import app.repository.InAppStoreRepository
import billing.PodoJellyBillingSource
import datasource.PodoalsNetworkDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import network2.NetworkAttendance
import network2.NetworkUserCurrency
import network.model.NetworkInfoPopup
import network.model.NetworkSlideBanner
import repository.AttendanceRewardRepository
import repository.CatalogSource
import repository.MealRewardRepository
import repository.OfferwallRepository
import repository.RatesSource
import repository.RewardSettings
import repository.UserRepository
import tab.PodoFarmTab
import usecase.PackageBundleFetcher

/**
 * The farm view model's sources over the app's own repositories and services (stubs/server in
 * the tests): the user's currencies and status, attendance, meals, offerwalls and the store's
 * items, the farm's store service (ShopRepository: banners, package bundles, a package's info). The
 * store's products are listed; buying goes through the app's billing code (unpaid here).
 */
internal class MelmeTiaServerSources(
    private val users: UsersRepository,
    private val podoals: PodoalsNetworkDataSource,
    private val currencies: CurrenciesRepository,
    private val store: InAppStoreRepository,
    private val shop: ShopRepository,
    private val billing: BillingRepository,
) : UserRepository, CatalogSource, RatesSource, MealRewardRepository, AttendanceRewardRepository,
    OfferwallRepository, PodoJellyBillingSource, PackageBundleFetcher {

    private val amounts = MutableStateFlow<List<RalveNoAmount>?>(null)
    private val status = MutableStateFlow<RewardSettings?>(null)

    override val itemFlow: Flow<List<RalveNoAmount>> = flow { syncLinks().getOrThrow(); emitAll(amounts.filterNotNull()) }

    override suspend fun syncLinks(): Result<Unit> = runCatching {
        // Each currency the user holds, in the order of RalveNoAmount.defaultAmounts.
        val held = (users.getFollowers() as List<NetworkUserCurrency>).groupBy { currencyOf(it.currencyId) }
        amounts.value = RalveNoAmount.defaultAmounts.map { RalveNoAmount(it.ralveNo, held[it.ralveNo]?.sumOf { c -> c.amount } ?: 0L) }
    }

    override val offerwallSource: Flow<List<OfferwallItem>?> = flow { emit(currencies.getPartnerCurrencies().getOrNull()) }

    override val rewardSettings: Flow<RewardSettings> = flow { storeResponse().getOrThrow(); emitAll(status.filterNotNull()) }

    override suspend fun storeResponse(): Result<Unit> = runCatching {
        val read = users.getStatistics()
        status.value = RewardSettings(read.canGetAttendanceReward, read.canGetMealReward)
    }

    override val profileFlow: Flow<List<PodoFarmTab>> = flowOf(PodoFarmTab.entries)

    override val refreshRate: Flow<Any> = flowOf(Unit)

    override val statusFlow: Flow<Any> = flowOf(Unit)

    override suspend fun fetchAttendanceRewardInfo(): Result<AttendanceRewardInfo> = runCatching {
        val info = podoals.fetchSettings()
        val days = (info.attendanceList as List<NetworkAttendance>).map {
            AttendanceDayReward(it.day, RalveNoAmount(currencyOf(it.currencyId), it.amount))
        }
        AttendanceRewardInfo(info.day, days.firstOrNull { it.day == info.day }?.rewardAmount ?: RalveNoAmount(), days)
    }

    override suspend fun fetchMealRewardInfo(): Result<MealRewardInfo> = runCatching {
        val meals = podoals.fetchProfile()
        MealRewardInfo(
            MealType.entries.firstOrNull { it.name == meals.type.name } ?: MealType.None,
            RalveNoAmount(currencyOf(meals.currencyId), meals.amount),
            meals.nextMealData.startTime,
            meals.nextMealData.endTime,
            NoMealRewardBonus,
        )
    }

    override suspend fun takeAttendanceReward(): Result<Unit> = runCatching { podoals.fetchHistory(); Unit }

    override suspend fun takeMealReward(): Result<Unit> = runCatching { podoals.fetchAlerts(); Unit }

    /** Keeps the offered providers of [items] that the server still lists. */
    override suspend fun loadOfferwallItems(items: List<OfferwallItem>): Result<List<OfferwallItem>> =
        currencies.getPartnerCurrencies().map { loaded -> loaded.filter { l -> items.any { it.type == l.type } } }

    override suspend fun fetchPodoJellyProducts(): Result<List<PodoJellyProduct>> = store.loadPurchases().map { items ->
        (items.products as List<InAppStoreProduct>).map { PodoJellyProduct(it.productId, it.price.formattedPrice) }
    }

    /** As the store screen buys: the app's billing repository (the Play Billing stand-in). */
    override suspend fun launchPurchase(activity: Activity, productId: String): Result<Unit> =
        billing.launchPurchase(activity, productId, "")

    /** The farm header's banners (the shop's slide banners), of no theme in particular. */
    suspend fun adBanners(): Result<List<AdBannerState>> = runCatching {
        shop.fetchBanners(emptyList()).map { it: NetworkSlideBanner -> AdBannerState(it.imageUrl, it.link, it.title) }
    }

    /** The shop's package bundles, normal ones first, each over its sale period. */
    override suspend fun invoke(): Result<List<PackageBundle>> = runCatching {
        val bundles = shop.fetchPackageBundles()
        bundles.normalPackageBundles.map { PackageBundle(it.id.toString(), it.title, it.startDateTime..it.endDateTime, it.packages, false) } +
            bundles.recommendPackageBundles.map { PackageBundle(it.id.toString(), it.title, it.startDateTime..it.endDateTime, it.packages, true) }
    }

    override suspend fun fetchPackageInfo(id: String): Result<NetworkInfoPopup> = runCatching { shop.fetchPackageInfo(id) }

    private fun currencyOf(id: Long) = when (id) { 2L -> CurrencyType.PodoJelly; 3L -> CurrencyType.QuateLinCoin; else -> CurrencyType.Solroro }
}

/** A meal reward with no partner bonus (the server offers none with the meal). */
object NoMealRewardBonus : MealRewardBonus
