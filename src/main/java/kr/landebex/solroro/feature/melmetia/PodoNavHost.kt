package kr.landebex.solroro.feature.melmetia

import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import analytics.EventTracker
import actions.BillingRepository
import app.billing.AdBannerState
import app.billing.MelmeTiaServerSources
import app.billing.PodoJellyProduct
import app.api.ShopRepository
import app.network.model.NetworkInAppStorePackage
import app.community.navigation2.CouponSection
import app.ui.rewards.LocalCouponTab
import app.ui.rewards.PackageDialogs
import app.api.CouponApi
import app.remote.ItemRemoteSource
import app.coupon.CouponViewModel
import app.coupon.CouponBoxNavRoute
import app.coupon.show.CouponErrorType
import app.error2.AbnormalRequestError
import app.error2.ExpiredError
import app.ui.util3.CouponScreen
import coupon.UseCouponViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.coupon.CouponStateObserver
import app.ui.rewards.RewardDialogs
import app.ui.rewards.CouponPopup
import app.coupon.show.CouponCodeErrorDialogHidden
import app.coupon.show.CouponErrorDialogHidden
import app.coupon.show.ErrorShownState
import app.ui.rewards.CouponErrorPopup
import kotlinx.coroutines.flow.update
import app.model3.AttendanceRewardInfo
import app.model3.MealRewardInfo
import kr.landebex.solroro.R
import url.UrlProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import app.ui.rewards.TalsaRiaKt
import app.billing.MelmeTiaViewModel
import app.data3.UsersRepository
import app.ui2.AppComponent
import datasource.PodoalsNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.SolroroApplication
import melmetia.navigation.MelmeTiaNavRoute
import viewmodel.SignInViewModel
import viewmodel.TwoDepthViewModel

/**
 * The farm's NavHost (MelmeTiaFragment's content): one destination, MelmeTiaNavRoute, whose
 * initTab is the link's (`/melmetia/{initTab}`, the fragment's argument). Its view model is built
 * over the app component's repositories; back leaves the fragment.
 */
@Composable
internal fun PodoNavHost(
    tabViewModel: SignInViewModel,
    twoDepthViewModel: TwoDepthViewModel,
) {
    val view = LocalView.current
    val fragment = remember(view) { view.findFragment<MelmeTiaFragment>() }
    val navController = rememberNavController()
    val start = MelmeTiaNavRoute(initTabFromDeepLink = fragment.arguments?.getString("initTab").orEmpty())
    NavHost(navController, startDestination = start) {
        composable<MelmeTiaNavRoute> {
            val component = (fragment.requireContext().applicationContext as SolroroApplication).generatedComponent() as AppComponent
            val model: MelmeTiaViewModel = viewModel(factory = viewModelFactory {
                initializer {
                    val client = shopClient(component)
                    val sources = MelmeTiaServerSources(
                        component.apiProvider.get() as UsersRepository,
                        component.podoalsNetworkProvider.get() as PodoalsNetworkDataSource,
                        AppComponent.createCurrenciesRepository(component),
                        AppComponent.createInAppStoreRepository(component),
                        ShopRepository(serverUrl(component), client),
                        component.lazyPermissionProvider.get() as BillingRepository,
                    )
                    MelmeTiaViewModel(
                        Dispatchers.Main, createSavedStateHandle(), EventTracker(), sources, sources, sources,
                        sources, sources, sources, sources, { sources.adBanners() }, sources,
                    ).apply { addCloseable(client) }
                }
            })
            val state by model.combinedState.collectAsState()
            LaunchedEffect(Unit) { model.refresh() }
            val activity = fragment.requireActivity()
            // The coupon tab: its code and switch (app.coupon2), its register and use (app.coupon) over v1/coupons;
            // the user's currencies are read again through the farm's own source once a coupon is used.
            val couponTab: app.coupon2.CouponViewModel = viewModel(factory = viewModelFactory {
                initializer { app.coupon2.CouponViewModel(AppComponent.createContentActivationRepository(component)) }
            })
            val coupon = couponViewModel(component, model)
            val couponState by couponTab.uiState.collectAsState()
            val couponEvents = coupon.state.collectAsState()
            // A used coupon, as the register tab's (LambdaTask kind 14): the toast, the code emptied.
            LaunchedEffect(couponEvents.value.events) {
                if (couponEvents.value.events.isNotEmpty()) CouponStateObserver({}, coupon, {
                    Toast.makeText(activity, R.string.toast_coupon_register, Toast.LENGTH_SHORT).show()
                    couponTab.setCouponCode("")
                }, couponEvents)(this)
            }
            CompositionLocalProvider(LocalCouponTab provides {
                CouponSection(Modifier, couponState.isCouponCodeEnabled, couponState.couponCode, couponState.isCouponCodeValid,
                    couponTab::setCouponCode, { navController.navigate(CouponBoxNavRoute) }) { code -> coupon.requestCode(code, true) }
            }) {
            // The farm's compiled screen; slots the view model has no action for get none.
            TalsaRiaKt.RewardTabs(
                Modifier, state.tabs, state.initialTab, state.isAdBannerInit, state.adBanners,
                { fragment.findNavController().popBackStack() }, state.isFullyInitialized, state.offerwallItems,
                state.attendanceRewardState, state.mealRewardState, state.packageBundles, {},
                { banner -> openAppLink(fragment, (banner as AdBannerState).linkUrl) }, { id -> model.onPackageInfoClick(id as String) },
                { product -> model.purchase(activity, (product as PodoJellyProduct).productId) },
                { item -> model.onPackageClick(activity, item as NetworkInAppStorePackage) }, { model.dismissBillingError() },
                state.isPackagesTabInit, state.podoJellyProducts,
                { info -> model.onAttendanceRewardClick(info as AttendanceRewardInfo) }, { info -> model.onMealRewardClick(info as MealRewardInfo) },
                state.isPodoJellyTabInit, state.userRalveNoAmounts,
                // An offerwall's row opens the offerwall, as the store's offerwall button does (OfferwallNavigationRef).
                { fragment.findNavController().navigate(R.id.action_global_offerwallFragment) }, state.hasBillingError, state.attendancePopupImageUrl, state.isBillingRequested, {}, {}, {},
                currentComposer, 0, 0, 0, 0,
            )
            }
            RewardDialogs(state.attendanceRewardDialogState, state.mealRewardDialogState, attendancePopupImageUrl = state.attendancePopupImageUrl) { model.dismissRewardDialogs() }
            PackageDialogs(state.infoDialogState, state.showPackageSoldOutDialog, state.exceededPackageLimitDialogState) { model.dismissPackageDialogs() }
            // A wrong or reused code's error; OK hides it as the bound reference (app/feed2/ActionReference kind 14) does.
            CouponPopup(couponEvents.value.couponCodeErrorDialogState) {
                coupon._state.update { it.copy(couponCodeErrorDialogState = CouponCodeErrorDialogHidden) }
            }
            // A refused use of a registered code; OK hides it as ActionReference kind 15 does (its `UserRewards.Empty`
            // is the state's one other hidden dialog object, CouponErrorDialogHidden).
            (couponEvents.value.couponErrorDialogState as? ErrorShownState)?.let { shown ->
                CouponErrorPopup(shown.error) { coupon._state.update { it.copy(couponErrorDialogState = CouponErrorDialogHidden) } }
            }
        }
        // The coupon tab's coupon box: the user's coupons over v1/coupons; "Use" sends a use and goes back.
        composable<CouponBoxNavRoute> { entry ->
            val component = (fragment.requireContext().applicationContext as SolroroApplication).generatedComponent() as AppComponent
            val farm: MelmeTiaViewModel = viewModel(remember(entry) { navController.getBackStackEntry<MelmeTiaNavRoute>() })
            val use: UseCouponViewModel = viewModel(factory = viewModelFactory {
                initializer {
                    val client = shopClient(component)
                    UseCouponViewModel(ItemRemoteSource(CouponApi(serverUrl(component), client))).apply { addCloseable(client) }
                }
            })
            var refused by remember { mutableStateOf<CouponErrorType?>(null) }
            CouponScreen(Modifier, couponViewModel(component, farm), { navController.popBackStack() }, { e ->
                refused = when (e) { is AbnormalRequestError -> CouponErrorType.AbnormalRequest; is ExpiredError -> CouponErrorType.Expired; else -> CouponErrorType.Unknown }
            }, use)
            refused?.let { CouponErrorPopup(it) { refused = null } }
        }
    }
}

/** The coupon tab's and box's view model: register, use and list over v1/coupons; the tab's use syncs the farm's user. */
@Composable
private fun couponViewModel(component: AppComponent, model: MelmeTiaViewModel): CouponViewModel = viewModel(factory = viewModelFactory {
    initializer {
        val client = shopClient(component)
        val api = CouponApi(serverUrl(component), client)
        CouponViewModel(ItemRemoteSource(api), model.userRepository, api).apply { addCloseable(client) }
    }
})

/** Opens an app link of the farm (a banner's) through the main graph's deep links, on the app's base. */
private fun openAppLink(fragment: MelmeTiaFragment, link: String) {
    val uri = Uri.parse(if (link.startsWith("https://")) link else "https://service.example/app/$link")
    val controller = fragment.findNavController()
    if (controller.graph.hasDeepLink(uri)) controller.navigate(uri)
}

/** The stored server's address, as the app's clients load it. */
internal fun serverUrl(component: AppComponent) = object : UrlProvider {
    override suspend fun load() = (component.preferenceProvider.get() as interceptor.UrlProvider).load().orEmpty()
}

/** The farm's Ktor client, over the app's OkHttp stack (its interceptors) as AppComponent.createUserApi builds its own. */
internal fun shopClient(component: AppComponent): HttpClient {
    val okHttp = AppComponent.createHttpClientBuilder(component).build()
    val json = component.networkJsonProvider.get() as Json
    return HttpClient(OkHttp) {
        engine { preconfigured = okHttp }
        app.device.HttpClientConfigurator(json, 0).invoke(this)
    }
}
