package app.galnenor.open2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgument
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

/**
 * The detail's own graph (QualaNiaDetailNavigation, QualaNiaDetailRoute): "detail/main" the detail, its
 * comments and a comment's replies, a notice with its comments, the organiser's notice form; each inner screen's view model is scoped to its entry (hiltViewModel).
 */
private val sheetWindow = DialogProperties(usePlatformDefaultWidth = false)

@Composable
fun QualaNiaDetailRoutes(fragment: QualaNiaDetailFragment, viewModel: QualaNiaDetailViewModel) {
    val navController = rememberNavController()
    val id = viewModel.qualaNiaId
    NavHost(navController, startDestination = "detail/main") {
        composable("detail/main") {
            QualaNiaDetailScreen(viewModel, { fragment.findNavController().navigateUp() }, { navController.navigate("detail/$id/comments") },
                { noticeId -> navController.navigate("detail/$id/notice/$noticeId") }, { navController.navigate("detail/$id/writenotice") },
                { order -> viewModel.orderItems = listOf(order); navController.navigate("detail/orderform") },
                AdDetailNavLambda(it, navController, 2), { navController.navigate("detail/$id/notices") },
                AboutLinkHandler(navController, 0), AboutLinkHandler(navController, 1),
                { navController.navigate("detail/rewardbuy") }, { navController.navigate("detail/fandingguide") })
        }
        // The sheets (dialog destinations over the detail): buying rewards,
        // then paying ahead with its guide, on to the order form; the funding guide.
        dialog("detail/rewardbuy", dialogProperties = sheetWindow) {
            RewardBuySheet(viewModel, { navController.navigateUp() }) {
                viewModel.buyRewards()
                navController.navigate("detail/prepayment")
            }
        }
        dialog("detail/fandingguide", dialogProperties = sheetWindow) { FandingGuideSheet { navController.navigateUp() } }
        dialog("detail/prepaymentguide", dialogProperties = sheetWindow) { PrepaymentGuideSheet { navController.navigateUp() } }
        dialog("detail/prepayment", dialogProperties = sheetWindow) {
            PrepaymentSheet(viewModel, { navController.navigateUp() }, { navController.navigate("detail/prepaymentguide") }) {
                navController.navigate("detail/orderform") { popUpTo("detail/main") }
            }
        }
        // The policy pages (detail/about/{data}, detail/privacy, detail/addetail/{adId}; PrivacyPolicyRoute kinds 2, 0, 1).
        composable("detail/about/{data}") { PrivacyPolicyRoute(2, fragment).render(this, it) }
        composable("detail/privacy") { PrivacyPolicyRoute(0, fragment).render(this, it) }
        composable("detail/{id}/notices", listOf(navArgument("id") { type = NavType.LongType })) {
            QualaNiaNoticesScreen(hiltViewModel(it), { navController.navigateUp() }) { noticeId -> navController.navigate("detail/$id/notice/$noticeId") }
        }
        composable("detail/addetail/{adId}", listOf(navArgument("adId") { type = NavType.LongType })) { PrivacyPolicyRoute(1, fragment).render(this, it) }
        composable("detail/{qualaNiaId}/comments", listOf(navArgument("qualaNiaId") { type = NavType.LongType })) {
            QualaNiaCommentsScreen(hiltViewModel(it), { navController.navigateUp() }) { comment ->
                navController.navigate("detail/$id/replies/${comment.replyId}/sub")
            }
        }
        composable("detail/{qualaNiaId}/replies/{commentId}/sub",
            listOf(navArgument("qualaNiaId") { type = NavType.LongType }, navArgument("commentId") { type = NavType.LongType })) {
            QualaNiaRepliesScreen(hiltViewModel(it)) { navController.navigateUp() }
        }
        composable("detail/orderform") {
            QualaNiaOrderFormScreen(hiltViewModel(it), id, viewModel.orderItems, { navController.navigateUp() }) { answer ->
                // The payment page is the server's answer to the order; the detail's rewards are loaded again.
                viewModel.paymentWeb(answer)
                navController.navigate("detail/paymentweb") { popUpTo("detail/main") }
            }
        }
        composable("detail/paymentweb") {
            QualaNiaPaymentWebScreen(viewModel.state.value.paymentWebHtml) { navController.navigateUp() }
        }
        composable("detail/{qualaNiaId}/notice/{noticeId}",
            listOf(navArgument("qualaNiaId") { type = NavType.LongType }, navArgument("noticeId") { type = NavType.LongType })) {
            val noticeId = it.arguments?.getLong("noticeId") ?: -1L
            QualaNiaNoticeDetailScreen(hiltViewModel(it), hiltViewModel(it), hiltViewModel(it), { navController.navigateUp() },
                { navController.navigate("detail/$id/notice/$noticeId/edit") }) { commentId ->
                navController.navigate("detail/$id/notice/$noticeId/replies/$commentId")
            }
        }
        composable("detail/{qualaNiaId}/notice/{noticeId}/edit",
            listOf(navArgument("qualaNiaId") { type = NavType.LongType }, navArgument("noticeId") { type = NavType.LongType })) {
            // The edit's view model is the notice entry's, which reloads the notice once the edit is saved.
            val noticeEntry = remember(it) { navController.getBackStackEntry("detail/{qualaNiaId}/notice/{noticeId}") }
            QualaNiaEditNoticeScreen(hiltViewModel(noticeEntry), { navController.navigateUp() }) { navController.navigateUp() }
        }
        composable("detail/{qualaNiaId}/notice/{noticeId}/replies/{commentId}", listOf(navArgument("qualaNiaId") { type = NavType.LongType },
            navArgument("noticeId") { type = NavType.LongType }, navArgument("commentId") { type = NavType.LongType })) {
            QualaNiaNoticeRepliesScreen(hiltViewModel(it)) { navController.navigateUp() }
        }
        composable("detail/{qualaNiaId}/writenotice?noticeId={noticeId}",
            listOf(navArgument("qualaNiaId") { type = NavType.LongType }, navArgument("noticeId") { type = NavType.LongType; defaultValue = -1L })) {
            QualaNiaWriteNoticeScreen(hiltViewModel(it), { navController.navigateUp() }) {
                // Back on the detail, which lists the notices again.
                viewModel.reload()
                navController.popBackStack("detail/main", false)
            }
        }
    }
}
