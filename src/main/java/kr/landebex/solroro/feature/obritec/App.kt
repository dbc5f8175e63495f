/*
 * Builds the shop's navigation graph: each route string maps to one screen, and screens move only
 * through callbacks that call navigate or popBackStack on a single controller. Screens share state
 * in three ways: a view model fetched from another entry with hiltViewModel(entry), a value put in
 * an entry's savedStateHandle, and the route arguments of the entry beneath. Routes that look up
 * another entry with getBackStackEntry throw when it is missing. So the order form needs the goods
 * detail on the stack, and the return and exchange steps need the order page and step 1.
 */
package kr.landebex.solroro.feature.obritec

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import kr.landebex.solroro.R
import app.network.goods.NetworkOrderedGoods
import kr.landebex.solroro.ui.webview.WebViewScreen
import kr.landebex.solroro.ui.webview.WebViewViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailScreen
import kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelScreen
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyinquiries.GoodsMyInquiriesScreen
import kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry.GoodsMyInquiryScreen
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormScreen
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsnotices.DrariVikScreen
import kr.landebex.solroro.feature.obritec.ui.goodsnotices.GoodsNoticesScreen
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormScreen
import kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery.GoodsUpdateDeliveryScreen
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderScreen
import kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersScreen
import kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageScreen
import app.navigation5.LegalLinkLambda
import app.lanrotix.NavControllerHolder
import kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainScreen
import kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickupScreen
import kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailScreen
import kr.landebex.solroro.feature.obritec.ui.goodsmyercs.GoodsMyERCsScreen
import kr.landebex.solroro.feature.obritec.ui.goodsmyercs.GoodsMyERCsViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3Screen
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormStep1Screen
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormStep2Screen
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3Screen
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel

/**
 * The goods shop: one NavHost over the shop's routes, starting on the goods list. Going back from the
 * list closes the activity.
 */
@Composable
fun App(obriTecActivityViewModel: ObriTecActivityViewModel, finish: () -> Unit) {
    val navController = rememberNavController()
    // The list is the start destination and so the bottom of the stack; systemBarsPadding keeps
    // every screen clear of the system bars.
    NavHost(navController, startDestination = "goodsmain", modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        // Later routes return here with popUpTo("goodsmain"), which keeps this entry and removes
        // everything above it.
        composable("goodsmain") {
            GoodsMainScreen(
                navigateBack = finish,
                onClickMyPage = { navController.navigate("goodsmypage") },
                onClickGoods = { goodsId -> navController.navigate("goodsdetail/$goodsId") },
                viewModel = hiltViewModel(),
            )
        }
        // The goods id comes from the list's click or from a web link matching the deep link
        // pattern, where it is the last path segment. As a route argument it reaches this entry's
        // SavedStateHandle, which the hiltViewModel() here receives. onClickOrder's second value
        // is dropped, so only the id goes into the order form's route.
        composable("goodsdetail/{goodsId}", deepLinks = listOf(navDeepLink { uriPattern = "https://service.example/app/goods/{goodsId}" })) {
            GoodsDetailScreen(
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickOrder = { goodsId, _ -> navController.navigate("goodsorderform/$goodsId") },
            )
        }
        // Reachable only with a goodsdetail entry on the stack, since getBackStackEntry throws
        // otherwise.
        composable("goodsorderform/{goodsId}") { entry ->
            // The order takes what was chosen on the goods' page (its view model on the back stack).
            val detailEntry = remember(entry) { navController.getBackStackEntry("goodsdetail/{goodsId}") }
            // Given the detail entry, hiltViewModel returns the instance the detail screen already
            // uses, not a new one.
            val detail: GoodsDetailViewModel = hiltViewModel(detailEntry)
            val viewModel: GoodsOrderFormViewModel = hiltViewModel()
            // Runs each time this destination enters composition and reads the detail's flows by
            // value, so the form gets a snapshot of the goods, count and items rather than
            // following later changes.
            LaunchedEffect(Unit) {
                val page = detail.pageStateFlow.value
                viewModel.updateGoodsOrder(detail.goodsDetailStateFlow.value.goodsInfo, page.selectedTotalCount, page.selectedItems)
            }
            // Going to my orders pops everything above the list: goodsmain, goodsdetail/7,
            // goodsorderform/7 becomes goodsmain, nav_goodsmyorders, so back from the orders lands
            // on the list.
            GoodsOrderFormScreen(
                viewModel = viewModel,
                phoneAuthViewModel = hiltViewModel(),
                paymentViewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickMyOrders = { navController.navigate("nav_goodsmyorders") { popUpTo("goodsmain") } },
            )
        }
        // The !! requires an entry beneath, and remember pins that owner for this entry, so the
        // web view model stays the caller's for as long as the page is open.
        composable("webview") { entry ->
            // The page the screen beneath handed to its web view model.
            val owner = remember(entry) { navController.previousBackStackEntry!! }
            WebViewScreen(hiltViewModel<WebViewViewModel>(owner)) { navController.popBackStack() }
        }
        composable("goodsmypage") {
            // Scoped to the my page entry; webview fetches it as its previous entry, so each
            // handler below loads content first and navigates second.
            val web: WebViewViewModel = hiltViewModel()
            val context = LocalContext.current
            // Pay settings and the FAQ set a localized title with their content. The two legal
            // link handlers get the same web view model, context and controller and differ only in
            // their last number. My orders opened here keeps my page beneath it, unlike the order
            // form's popUpTo.
            GoodsMyPageScreen(
                viewModel = hiltViewModel(),
                onPaySetting = { htmlData ->
                    web.loadHtml(htmlData, context.getString(R.string.goods_pay_settings))
                    navController.navigate("webview")
                },
                onClickFaq = { url -> web.loadUrlDefault(url, context.getString(R.string.goods_faq_title)); navController.navigate("webview") },
                onAccountClick = LegalLinkLambda(web, context, NavControllerHolder(navController), 0),
                onPolicyClick = LegalLinkLambda(web, context, NavControllerHolder(navController), 1),
                navigateBack = { navController.popBackStack() },
                onClickMyOrders = { navController.navigate("nav_goodsmyorders") },
                onClickMyErcs = { navController.navigate("goodsmyercs") },
                onClickMyInquiries = { navController.navigate("goodsmyinquiries") },
                onClickNotices = { navController.navigate("goodsnotices") },
            )
        }
        composable("goodsnotices") {
            GoodsNoticesScreen(
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickNotice = { noticeId -> navController.navigate("drarivik/$noticeId") },
            )
        }
        // The notice id picked on the list is this entry's route argument.
        composable("drarivik/{noticeId}") {
            DrariVikScreen(viewModel = hiltViewModel(), navigateBack = { navController.popBackStack() })
        }
        composable("goodsmyinquiries") {
            GoodsMyInquiriesScreen(
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickInquiry = { inquiryId -> navController.navigate("goodsmyinquiry/$inquiryId") },
            )
        }
        composable("goodsmyinquiry/{inquiryId}") {
            GoodsMyInquiryScreen(viewModel = hiltViewModel(), navigateBack = { navController.popBackStack() })
        }
        // Reached from my page, which then lies beneath, or from the order form, with only the
        // list beneath.
        composable("nav_goodsmyorders") {
            GoodsMyOrdersScreen(
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickOrder = { orderId -> navController.navigate("goodsmyorder/$orderId") },
            )
        }
        composable("goodsmyorder/{orderId}") { entry ->
            val viewModel: GoodsMyOrderViewModel = hiltViewModel()
            // My orders beneath (its view model) takes the order's items as loaded here.
            val listEntry = remember(entry) { runCatching { navController.getBackStackEntry("nav_goodsmyorders") }.getOrDefault(entry) }
            // The exchange and return steps share the order and item chosen here (this entry's view model).
            val shared: SharedGoodsMyOrderViewModel = hiltViewModel()
            val web: WebViewViewModel = hiltViewModel()
            val context = LocalContext.current
            // If nav_goodsmyorders is not on the stack, runCatching catches the throw and the list
            // view model is made on this entry instead. Cancel passes no order id, since the
            // cancel route reads this entry's orderId argument. The inquiry item id is written to
            // this entry's savedStateHandle before navigating, while this entry is still current,
            // because the form reads it from its previous entry. Exchange or return first copies
            // the loaded order's id, the item and its delivery info into the shared view model.
            GoodsMyOrderScreen(
                viewModel = viewModel,
                viewModelGoodsMyOrders = hiltViewModel(listEntry),
                onPreparedLaunchWebView = { htmlData ->
                    web.loadHtml(htmlData, context.getString(R.string.goods_tracking_title))
                    navController.navigate("webview")
                },
                navigateBack = { navController.popBackStack() },
                onClickCancel = { navController.navigate("goodsordercancel") },
                onClickUpdateDelivery = { orderId -> navController.navigate("goodsupdatedelivery/$orderId") },
                onClickGoodsInquiryForm = { itemId ->
                    navController.currentBackStackEntry?.savedStateHandle?.set("itemId", itemId)
                    navController.navigate("goodsinquiryform")
                },
                onClickExchangeReturn = { item ->
                    val order = viewModel.uiState.value.goodsMyOrderDetail
                    shared.setOrder(order.id, item)
                    shared.setPickUpInfo(order.deliveryInfo)
                    navController.navigate("goodsreturnexchangeformstep1")
                },
                onClickErcDetail = { ercId -> navController.navigate("goodsmyercdetail/$ercId") },
            )
        }
        // Throws unless goodsmyorder is on the stack. The form view model made here without an
        // owner lives on this entry, which is the formEntry that every later step and the pick-up
        // change look up.
        composable("goodsreturnexchangeformstep1") { entry ->
            val orderEntry = remember(entry) { navController.getBackStackEntry("goodsmyorder/{orderId}") }
            GoodsReturnExchangeFormStep1Screen(
                viewModel = hiltViewModel(orderEntry),
                viewModelGoodsReturnExchangeForm = hiltViewModel(),
                onClickNext = { navController.navigate("goodsreturnexchangeformstep2") },
                onBackPressed = { navController.popBackStack() },
            )
        }
        // The later steps and the pick-up change share the form's view models of the first step's entry.
        composable("goodsreturnexchangeformstep2") { entry ->
            val orderEntry = remember(entry) { navController.getBackStackEntry("goodsmyorder/{orderId}") }
            // Both step 3 view models are created on step 1's entry whatever the form's type.
            // Their state therefore outlives step 2, either step 3 and the pick-up change, and is
            // cleared only when step 1 leaves the stack.
            val formEntry = remember(entry) { navController.getBackStackEntry("goodsreturnexchangeformstep1") }
            GoodsReturnExchangeFormStep2Screen(
                viewModelGoodsReturnExchangeForm = hiltViewModel(formEntry),
                viewModelGoodsMyOrder = hiltViewModel(orderEntry),
                viewModelGoodsReturnFormStep3 = hiltViewModel<GoodsReturnFormStep3ViewModel>(formEntry),
                viewModelGoodsExchangeFormStep3 = hiltViewModel<GoodsExchangeFormStep3ViewModel>(formEntry),
                navigateBack = { navController.popBackStack() },
                onClickSubmit = { navController.navigate("goodsreturnformstep3") },
                onClickExchangeSubmit = { navController.navigate("goodsexchangeformstep3") },
                onClickFindDifferentSender = { navController.navigate("briberex") },
            )
        }
        // Completion pops up to the order page and keeps it: goodsmyorder/3, step 1, step 2,
        // goodsreturnformstep3 becomes goodsmyorder/3, goodsmyercs. The form's view models go with
        // step 1, while the order page's view models stay.
        composable("goodsreturnformstep3") { entry ->
            val orderEntry = remember(entry) { navController.getBackStackEntry("goodsmyorder/{orderId}") }
            val formEntry = remember(entry) { navController.getBackStackEntry("goodsreturnexchangeformstep1") }
            GoodsReturnFormStep3Screen(
                viewModelGoodsMyOrder = hiltViewModel(orderEntry),
                goodsReturnExchangeFormViewModel = hiltViewModel(formEntry),
                goodsReturnFormStep3ViewModel = hiltViewModel<GoodsReturnFormStep3ViewModel>(formEntry),
                goodsExchangeFormStep3ViewModel = hiltViewModel<GoodsExchangeFormStep3ViewModel>(formEntry),
                navigateBack = { navController.popBackStack() },
                onComplete = { navController.navigate("goodsmyercs") { popUpTo("goodsmyorder/{orderId}") } },
            )
        }
        // Same lookups and completion as the return step 3, so a change to the pop target belongs
        // in both.
        composable("goodsexchangeformstep3") { entry ->
            val orderEntry = remember(entry) { navController.getBackStackEntry("goodsmyorder/{orderId}") }
            val formEntry = remember(entry) { navController.getBackStackEntry("goodsreturnexchangeformstep1") }
            GoodsExchangeFormStep3Screen(
                viewModelGoodsMyOrder = hiltViewModel(orderEntry),
                viewModelGoodsReturnExchangeForm = hiltViewModel(formEntry),
                viewModelGoodsReturnFormStep3 = hiltViewModel<GoodsReturnFormStep3ViewModel>(formEntry),
                viewModelGoodsReturnExchangeFormStep3 = hiltViewModel<GoodsExchangeFormStep3ViewModel>(formEntry),
                navigateBack = { navController.popBackStack() },
                onComplete = { navController.navigate("goodsmyercs") { popUpTo("goodsmyorder/{orderId}") } },
            )
        }
        // This entry's own view model and web view model start afresh on each visit. The form and
        // order view models are the instances on step 1's and the order page's entries that the
        // steps also use.
        composable("briberex") { entry ->
            val web: WebViewViewModel = hiltViewModel()
            val context = LocalContext.current
            val orderEntry = remember(entry) { navController.getBackStackEntry("goodsmyorder/{orderId}") }
            val formEntry = remember(entry) { navController.getBackStackEntry("goodsreturnexchangeformstep1") }
            // The search page's answer goes to the pick-up screen's handler, then popBackStack
            // removes webview so the pick-up change is on top again.
            GoodsUpdatePickupScreen(
                viewModel = hiltViewModel(),
                viewModelGoodsReturnExchangeForm = hiltViewModel<GoodsReturnExchangeFormViewModel>(formEntry),
                viewModelGoodsMyOrder = hiltViewModel(orderEntry),
                viewModelGoodsReturnFormStep3 = hiltViewModel<GoodsReturnFormStep3ViewModel>(formEntry),
                viewModelGoodsExchangeFormStep3 = hiltViewModel<GoodsExchangeFormStep3ViewModel>(formEntry),
                navigateBack = { navController.popBackStack() },
                onPreparedLaunchWebView = { url, onResult ->
                    // The page answers on its own thread; the choice comes back here on the main one.
                    val main = ContextCompat.getMainExecutor(context)
                    web.loadUrl(url, context.getString(R.string.goods_address_search)) { result ->
                        main.execute { onResult(result); navController.popBackStack() }
                    }
                    navController.navigate("webview")
                },
            )
        }
        // Reached from my page or after a return or exchange is submitted.
        composable("goodsmyercs") {
            GoodsMyERCsScreen(
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickErc = { ercId -> navController.navigate("goodsmyercdetail/$ercId") },
            )
        }
        // Opened from an order page reached through my orders, no goodsmyercs entry is on the
        // stack, so getOrNull yields null and the detail gets no list view model. remember fixes
        // that result for the entry, so the hiltViewModel call inside let is made either on every
        // composition or never.
        composable("goodsmyercdetail/{myERCId}") { entry ->
            // The request list beneath (when it is) drops a withdrawn request.
            val listEntry = remember(entry) { runCatching { navController.getBackStackEntry("goodsmyercs") }.getOrNull() }
            GoodsMyERCDetailScreen(
                viewModelGoodsMyERCs = listEntry?.let { hiltViewModel<GoodsMyERCsViewModel>(it) },
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
            )
        }
        composable("goodsinquiryform") { entry ->
            // The item is the one chosen on the order beneath, summed up as that order loaded it.
            val viewModel: GoodsInquiryFormViewModel = hiltViewModel()
            // The previous entry is the order page that stored itemId; without a value the id is
            // empty.
            val itemId = navController.previousBackStackEntry?.savedStateHandle?.get<String>("itemId").orEmpty()
            LaunchedEffect(itemId) { viewModel.setItemId(itemId) }
            // Throws unless the order page is on the stack.
            val orderEntry = remember(entry) { navController.getBackStackEntry("goodsmyorder/{orderId}") }
            // Reads the order's state once per composition instead of collecting it. Only
            // NetworkOrderedGoods items are searched, and ids compare as text, so id 42 matches
            // "42"; no match or an empty id gives null.
            val item = hiltViewModel<GoodsMyOrderViewModel>(orderEntry).uiState.value.goodsMyOrderDetail.goodsOrderItems.filterIsInstance<NetworkOrderedGoods>().firstOrNull { it.id.toString() == itemId }
            GoodsInquiryFormScreen(viewModel = viewModel, item = item, onBackPressed = { navController.popBackStack() })
        }
        // The order id in the route comes from the order page's click.
        composable("goodsupdatedelivery/{orderId}") {
            GoodsUpdateDeliveryScreen(viewModel = hiltViewModel(), navigateBack = { navController.popBackStack() })
        }
        composable("goodsordercancel") {
            // The order is the one shown beneath.
            val viewModel: GoodsOrderCancelViewModel = hiltViewModel()
            // Found only when goodsmyorder/{orderId} is directly beneath; otherwise the id is
            // empty.
            val orderId = navController.previousBackStackEntry?.arguments?.getString("orderId").orEmpty()
            // Keyed on the id, so setOrderId runs again only if the id read changes.
            LaunchedEffect(orderId) { viewModel.setOrderId(orderId) }
            GoodsOrderCancelScreen(viewModel = viewModel, navigateBack = { navController.popBackStack() })
        }
    }
}
