package kr.landebex.solroro.feature.obritec

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
import kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainScreen

/**
 * The goods shop: one NavHost over the shop's routes, starting on the goods list. Going back from the
 * list closes the activity.
 */
@Composable
fun App(obriTecActivityViewModel: ObriTecActivityViewModel, finish: () -> Unit) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = "goodsmain", modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        composable("goodsmain") {
            GoodsMainScreen(
                navigateBack = finish,
                onClickMyPage = { navController.navigate("goodsmypage") },
                onClickGoods = { goodsId -> navController.navigate("goodsdetail/$goodsId") },
                viewModel = hiltViewModel(),
            )
        }
        composable("goodsdetail/{goodsId}", deepLinks = listOf(navDeepLink { uriPattern = "https://service.example/app/goods/{goodsId}" })) {
            GoodsDetailScreen(
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickOrder = { goodsId, _ -> navController.navigate("goodsorderform/$goodsId") },
            )
        }
        composable("goodsorderform/{goodsId}") { entry ->
            // The order takes what was chosen on the goods' page (its view model on the back stack).
            val detailEntry = remember(entry) { navController.getBackStackEntry("goodsdetail/{goodsId}") }
            val detail: GoodsDetailViewModel = hiltViewModel(detailEntry)
            val viewModel: GoodsOrderFormViewModel = hiltViewModel()
            LaunchedEffect(Unit) {
                val page = detail.pageStateFlow.value
                viewModel.updateGoodsOrder(detail.goodsDetailStateFlow.value.goodsInfo, page.selectedTotalCount, page.selectedItems)
            }
            GoodsOrderFormScreen(
                viewModel = viewModel,
                phoneAuthViewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickMyOrders = { navController.navigate("nav_goodsmyorders") { popUpTo("goodsmain") } },
            )
        }
        composable("goodsmypage") {
            GoodsMyPageScreen(
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickMyOrders = { navController.navigate("nav_goodsmyorders") },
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
        composable("nav_goodsmyorders") {
            GoodsMyOrdersScreen(
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickOrder = { orderId -> navController.navigate("goodsmyorder/$orderId") },
            )
        }
        composable("goodsmyorder/{orderId}") {
            GoodsMyOrderScreen(
                viewModel = hiltViewModel(),
                navigateBack = { navController.popBackStack() },
                onClickCancel = { navController.navigate("goodsordercancel") },
                onClickUpdateDelivery = { orderId -> navController.navigate("goodsupdatedelivery/$orderId") },
                onClickGoodsInquiryForm = { itemId ->
                    navController.currentBackStackEntry?.savedStateHandle?.set("itemId", itemId)
                    navController.navigate("goodsinquiryform")
                },
            )
        }
        composable("goodsinquiryform") {
            // The item is the one chosen on the order beneath.
            val viewModel: GoodsInquiryFormViewModel = hiltViewModel()
            val itemId = navController.previousBackStackEntry?.savedStateHandle?.get<String>("itemId").orEmpty()
            LaunchedEffect(itemId) { viewModel.setItemId(itemId) }
            GoodsInquiryFormScreen(viewModel = viewModel, onBackPressed = { navController.popBackStack() })
        }
        composable("goodsupdatedelivery/{orderId}") {
            GoodsUpdateDeliveryScreen(viewModel = hiltViewModel(), navigateBack = { navController.popBackStack() })
        }
        composable("goodsordercancel") {
            // The order is the one shown beneath.
            val viewModel: GoodsOrderCancelViewModel = hiltViewModel()
            val orderId = navController.previousBackStackEntry?.arguments?.getString("orderId").orEmpty()
            LaunchedEffect(orderId) { viewModel.setOrderId(orderId) }
            GoodsOrderCancelScreen(viewModel = viewModel, navigateBack = { navController.popBackStack() })
        }
    }
}
