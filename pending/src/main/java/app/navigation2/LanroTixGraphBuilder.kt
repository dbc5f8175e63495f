/*
 * Registers the goods-order destinations of a navigation graph: the order detail, order cancel,
 * inquiry, delivery update, the return/exchange form steps and a pickup screen. Each destination
 * resolves earlier back stack entries through BackStackEntryResolver and scopes Hilt view models
 * to them, so screens opened later get the same view model instances as the screens that opened
 * them. The shown navigate calls give the path goodsmyorder, then goodsreturnexchangeformstep1,
 * then step2, then one of goodsreturnformstep3, goodsexchangeformstep3 or briberex. Both final
 * form steps clear the stack back to goodsmypage and open goodsmyercs.
 */
package app.navigation2

import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.checkout.ui.GoodsInquiryFormScreen
import app.checkout.ui.GoodsReturnExchangeFormStep1Screen
import app.obritec.ui2.GoodsUpdateDeliveryScreen
import app.ui.navigation.BackStackEntryResolver
import exchangeform.GoodsExchangeFormStep3Screen
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import kr.landebex.solroro.ui.lightbox.LightBoxViewModel
import kr.landebex.solroro.ui.webview.WebViewViewModel
import pickup.GoodsUpdatePickupScreen
import returnform.GoodsReturnFormStep3Screen

/**
 * Holds the entry resolver and the navigation helper that every destination lambda below uses to
 * find scoping entries and to move between routes.
 */
class LanroTixGraphBuilder(
    private val routes: BackStackEntryResolver,
    private val navigator: NavigationHelper
) {

    /**
     * Member extension on NavGraphBuilder, so a caller needs both this builder instance and a
     * NavGraphBuilder receiver in scope, such as inside a NavHost graph block.
     */
    internal fun NavGraphBuilder.composeGoodsScreen() {
        // 교환
        composable(
            route = "goodsexchangeformstep3",
        ) { backStackEntry ->

            val orderRawEntry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsmyorder/{orderId}"
            )
            // The step1 entry owns the form view models, which keeps the form state entered in
            // steps 1 and 2 available here.
            val parentEntry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsreturnexchangeformstep1"
            )

            val goodsReturnExchangeFormViewModel =
                hiltViewModel<GoodsReturnExchangeFormViewModel>(parentEntry)

            // onChangeReturnExchangeStatus pops back to goodsmypage without removing it, because
            // inclusive is false, which drops the order and form entries and the view models
            // scoped to them, then opens goodsmyercs. If goodsmypage is not on the stack,
            // popBackStack returns false, nothing is removed, and the navigate call still runs.
            GoodsExchangeFormStep3Screen(
                viewModelGoodsMyOrder = hiltViewModel<SharedGoodsMyOrderViewModel>(orderRawEntry),
                viewModelGoodsReturnExchangeForm = goodsReturnExchangeFormViewModel,
                viewModelGoodsReturnExchangeFormStep3 = hiltViewModel<GoodsExchangeFormStep3ViewModel>(parentEntry),
                navigateBack = {
                    navigator.navigateBack()
                },
                onChangeReturnExchangeStatus = {
                    navigator.navController.popBackStack("goodsmypage", false)
                    navigator.navController.navigate("goodsmyercs")
                }
            )
        }

        // Reached from the order detail's onClickCancelOrder, so the goodsmyorder entry sits
        // beneath it on the stack.
        composable(
            route = "goodsordercancel",
        ) { backStackEntry ->
            val parentEntry =
                routes.getBackStackEntryForRoute(backStackEntry, "goodsmyorder/{orderId}")
            // Scoped to the goodsmyorder entry rather than this one, so this resolves the same
            // GoodsOrderCancelViewModel instance that the order detail created on its own entry.
            val viewModel =
                hiltViewModel<GoodsOrderCancelViewModel>(parentEntry)

            k_2.s(
                viewModel = viewModel,
                navigateBack = {
                    navigator.navigateBack()
                }
            )
        }

        // The {orderId} path argument makes this entry the one that the later order screens look
        // up by the route pattern "goodsmyorder/{orderId}".
        composable(
            route = "goodsmyorder/{orderId}",
        ) { backStackEntry ->

            val orderRawEntry = routes.getCurrentBackStackEntry(
                backStackEntry
            )
            // With no owner argument, hiltViewModel uses the current LocalViewModelStoreOwner,
            // here this destination's entry, so HTML is loaded into that instance before
            // navigating to webview.
            val orderWebViewModel = hiltViewModel<WebViewViewModel>()

            val context = LocalContext.current

            // Each callback only builds a route and navigates, with no other state change, except
            // the web view one, which loads the HTML and a string resource looked up by numeric id
            // first. Ids are appended to the route pattern, so ercId 42 gives
            // "goodsmyercdetail/42" and orderId 7 gives "goodsupdatedelivery/7".
            k_2.r(
                viewModelGoodsMyOrders = hiltViewModel<GoodsMyOrdersViewModel>(orderRawEntry),
                // the cancel view model lives on this entry so the cancel screen can share it
                viewModelGoodsOrderCancel = hiltViewModel<GoodsOrderCancelViewModel>(backStackEntry),
                navigateBack = {
                    navigator.navigateBack()
                },
                onClickCancelOrder = {
                    navigator.navController.navigate("goodsordercancel")
                },
                onPreparedLaunchWebView = { htmlData ->
                    orderWebViewModel.loadHtmlData(htmlData, context.getString(2132017547))
                    navigator.navController.navigate("webview")
                },
                onClickGoodsInquiryForm = {
                    navigator.navController.navigate("goodsinquiryform")
                },
                onClickGoodsReturnExchangeForm = {
                    navigator.navController.navigate("goodsreturnexchangeformstep1")
                },
                onClickErcDetail = { ercId ->
                    navigator.navController.navigate("goodsmyercdetail/$ercId")
                },
                onClickUpdateDelivery = { orderId ->
                    navigator.navController.navigate("goodsupdatedelivery/$orderId")
                },
            )
        }

        // The orderId argument is part of the route, but the screen reads order data from the view
        // model scoped on the goodsmyorder entry.
        composable(
            route = "goodsupdatedelivery/{orderId}",
        ) { backStackEntry ->
            val orderRawEntry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsmyorder/{orderId}"
            )
            val orderWebViewModel = hiltViewModel<WebViewViewModel>()
            val context = LocalContext.current

            // onPreparedLaunchWebView passes the url, a string resource and the onResult callback
            // to the web view model, then navigates, so the result can reach this screen once the
            // web view reports it.
            GoodsUpdateDeliveryScreen(
                viewModelGoodsMyOrder = hiltViewModel<GoodsMyOrderViewModel>(orderRawEntry),
                navigateBack = {
                    navigator.navigateBack()
                },
                onPreparedLaunchWebView = { url, onResult ->
                    orderWebViewModel.loadUrl(url, context.getString(2132017196), onResult)
                    navigator.navController.navigate("webview")
                },
            )
        }

        // Reuses the SharedGoodsMyOrderViewModel on the goodsmyorder entry, so the inquiry form
        // works on the same order data as the detail screen.
        composable(
            route = "goodsinquiryform",
        ) { backStackEntry ->
            val orderRawEntry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsmyorder/{orderId}"
            )
            // LightBoxViewModel is scoped to this entry; tapping an image stores the list and the
            // tapped position as startIndex before navigating to lightbox.
            val viewModelLightBox = hiltViewModel<LightBoxViewModel>()

            val viewModel = hiltViewModel<SharedGoodsMyOrderViewModel>(orderRawEntry)

            GoodsInquiryFormScreen(
                viewModelGoodsMyOrder = viewModel,
                onBackPressed = { navigator.navigateBack() },
                onClickImage = { position, images ->
                    viewModelLightBox.updateImages(startIndex = position, images = images)
                    navigator.navController.navigate("lightbox")
                },
            )
        }

        // This entry becomes the owner of GoodsReturnExchangeFormViewModel and both step-3 view
        // models, which step2, both step-3 screens and briberex look up by this route.
        composable(
            route = "goodsreturnexchangeformstep1",
        ) { backStackEntry ->
            val orderRawEntry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsmyorder/{orderId}"
            )
            val viewModelLightBox = hiltViewModel<LightBoxViewModel>()
            val viewModel = hiltViewModel<SharedGoodsMyOrderViewModel>(orderRawEntry)

            GoodsReturnExchangeFormStep1Screen(
                viewModelGoodsMyOrder = viewModel,
                onClickNext = {
                    navigator.navController.navigate("goodsreturnexchangeformstep2")
                },
                onBackPressed = { navigator.navigateBack() },
                onClickImage = { position, images ->
                    viewModelLightBox.updateImages(startIndex = position, images = images)
                    navigator.navController.navigate("lightbox")
                },
            )
        }

        // Resolves both earlier entries, so choices made here are stored in view models that
        // outlive this destination.
        composable(
            route = "goodsreturnexchangeformstep2",
        ) { backStackEntry ->
            val orderRawEntry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsmyorder/{orderId}"
            )
            val goodsExchangeFormStep1Entry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsreturnexchangeformstep1"
            )
            val goodsReturnExchangeFormViewModel =
                hiltViewModel<GoodsReturnExchangeFormViewModel>(goodsExchangeFormStep1Entry)
            val viewModel = hiltViewModel<SharedGoodsMyOrderViewModel>(orderRawEntry)
            // Both step-3 view models are created here on the step1 entry before the user picks a
            // branch, so whichever step-3 screen follows gets these same instances.
            val goodsReturnFormStep3ViewModel =
                hiltViewModel<GoodsReturnFormStep3ViewModel>(goodsExchangeFormStep1Entry)
            val goodsExchangeFormStep3ViewModel =
                hiltViewModel<GoodsExchangeFormStep3ViewModel>(goodsExchangeFormStep1Entry)

            // The submit callbacks pick the branch: onClickSubmit opens the return step 3,
            // onClickExchangeSubmit opens the exchange step 3, and onClickFindDifferentSender
            // opens briberex. None of them pops the stack, so step1 and step2 stay underneath.
            k_2.u(
                viewModelGoodsReturnExchangeForm = goodsReturnExchangeFormViewModel,
                viewModelGoodsMyOrder = viewModel,
                viewModelGoodsReturnFormStep3 = goodsReturnFormStep3ViewModel,
                viewModelGoodsExchangeFormStep3 = goodsExchangeFormStep3ViewModel,
                navigateBack = { navigator.navigateBack() },
                onClickSubmit = { navigator.navController.navigate("goodsreturnformstep3") },
                onClickExchangeSubmit = { navigator.navController.navigate("goodsexchangeformstep3") },
                onClickFindDifferentSender = { navigator.navController.navigate("briberex") },
            )
        }

        // 반품
        composable(
            route = "goodsreturnformstep3",
        ) { backStackEntry ->
            val orderRawEntry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsmyorder/{orderId}"
            )
            // Despite its name, this holds the goodsreturnexchangeformstep1 entry, the owner of
            // the shared form view models.
            val goodsExchangeFormStep3Entry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsreturnexchangeformstep1"
            )
            val goodsReturnExchangeFormViewModel =
                hiltViewModel<GoodsReturnExchangeFormViewModel>(goodsExchangeFormStep3Entry)

            // onClickSubmitReturnExchange uses the same pop-to-goodsmypage-then-goodsmyercs
            // sequence as the exchange step 3, clearing the form entries after submission.
            GoodsReturnFormStep3Screen(
                viewModelGoodsMyOrder = hiltViewModel<SharedGoodsMyOrderViewModel>(orderRawEntry),
                goodsReturnExchangeFormViewModel = goodsReturnExchangeFormViewModel,
                goodsReturnFormStep3ViewModel =
                    hiltViewModel<GoodsReturnFormStep3ViewModel>(goodsExchangeFormStep3Entry),
                navigateBack = { navigator.navigateBack() },
                onClickSubmitReturnExchange = {
                    navigator.navController.popBackStack("goodsmypage", false)
                    navigator.navController.navigate("goodsmyercs")
                },
            )
        }

        // Opened from step2, it looks up the same four view models on the goodsmyorder and step1
        // entries, so pickup changes made here are visible when the user returns to step2.
        composable(
            route = "briberex",
        ) { backStackEntry ->
            val orderRawEntry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsmyorder/{orderId}"
            )
            val goodsExchangeFormStep3Entry = routes.getBackStackEntryForRoute(
                backStackEntry,
                "goodsreturnexchangeformstep1"
            )
            // Scoped to this destination's entry, like the other web view models above; onResult
            // is handed through so the web view can report back to the pickup screen.
            val orderWebViewModel = hiltViewModel<WebViewViewModel>()
            val context = LocalContext.current
            val goodsReturnExchangeFormViewModel =
                hiltViewModel<GoodsReturnExchangeFormViewModel>(goodsExchangeFormStep3Entry)
            val goodsReturnFormStep3ViewModel =
                hiltViewModel<GoodsReturnFormStep3ViewModel>(goodsExchangeFormStep3Entry)
            val goodsExchangeFormStep3ViewModel =
                hiltViewModel<GoodsExchangeFormStep3ViewModel>(goodsExchangeFormStep3Entry)

            GoodsUpdatePickupScreen(
                viewModelGoodsReturnExchangeForm = goodsReturnExchangeFormViewModel,
                viewModelGoodsMyOrder = hiltViewModel<SharedGoodsMyOrderViewModel>(orderRawEntry),
                viewModelGoodsReturnFormStep3 = goodsReturnFormStep3ViewModel,
                viewModelGoodsExchangeFormStep3 = goodsExchangeFormStep3ViewModel,
                navigateBack = { navigator.navigateBack() },
                onPreparedLaunchWebView = { url, onResult ->
                    orderWebViewModel.loadUrl(url, context.getString(2132017196), onResult)
                    navigator.navController.navigate("webview")
                },
            )
        }
    }
}
