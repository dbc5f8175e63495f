/*
 * Registers one composable navigation destination into a NavGraphBuilder, acting as a function
 * value that graph-building code invokes. The constructor fixes the navigation controller, the
 * error handler and a selector integer, and invoke dispatches on that selector to one of four
 * private helpers. Each helper calls CommunityScreens.addComposableRoute with a route class, an
 * empty list, and a content object built from navController's popBackStack, handleError and, in
 * most cases, navigation actions bound to the same controller.
 */
package app.navigation.solroro

import androidx.navigation.NavGraphBuilder
import app.community.navigation.NoArgNavAction
import app.community.navigation.OneArgNavAction
import app.community.navigation.TwoArgNavAction
import app.invite.model.TransferNavRoute
import app.invite.ui.InviteRoute
import app.model4.NavRouteLambda
import app.mypage.MyPageTabRoute
import app.screen.compose.CommunityScreens
import app.serialization.RouteContentLambda
import app.ui.navigation.NavGraphBuilderRoutes
import artist.ui.CreateCommunityFormNavRoute
import z5.x_2

/**
 * navController and handleError are shared by all four helpers, so every registered screen pops
 * the back stack and reports errors through the same instances.
 */
class TabScreensRegistrar(
    private val navController: x_2,
    private val handleError: (Throwable) -> Unit,
    private val screenSet: Int
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graphBuilder: NavGraphBuilder) {
        // Each instance registers exactly one route, chosen by screenSet.
        when (screenSet) {
            // Any screenSet outside 0..2, such as 3 or -1, falls to the else branch and registers
            // the community-creation form route.
            0 -> registerMyPage(graphBuilder)
            1 -> registerInvite(graphBuilder)
            2 -> registerTransfers(graphBuilder)
            else -> registerCommunityTypeSelection(graphBuilder)
        }
    }

    private fun registerInvite(graphBuilder: NavGraphBuilder) {
        CommunityScreens.addComposableRoute(
            graphBuilder,
            InviteRoute::class,
            emptyList(),
            RouteContentLambda(
                navController::popBackStack,
                TwoArgNavAction(navController, 5),
                NoArgNavAction(navController, 21),
                handleError,
                5
            )
        )
    }

    private fun registerTransfers(graphBuilder: NavGraphBuilder) {
        CommunityScreens.addComposableRoute(
            graphBuilder,
            TransferNavRoute::class,
            emptyList(),
            NavRouteLambda(
                navController::popBackStack,
                NoArgNavAction(navController, 20),
                handleError,
                4
            )
        )
    }

    /**
     * Unlike the other three helpers, this content object gets no navigation action objects, only
     * popBackStack and handleError.
     */
    private fun registerMyPage(graphBuilder: NavGraphBuilder) {
        CommunityScreens.addComposableRoute(
            graphBuilder,
            MyPageTabRoute::class,
            emptyList(),
            NavGraphBuilderRoutes(
                21,
                navController::popBackStack,
                handleError
            )
        )
    }

    private fun registerCommunityTypeSelection(graphBuilder: NavGraphBuilder) {
        CommunityScreens.addComposableRoute(
            graphBuilder,
            CreateCommunityFormNavRoute::class,
            emptyList(),
            RouteContentLambda(
                navController::popBackStack,
                OneArgNavAction(navController, 11),
                OneArgNavAction(navController, 12),
                handleError,
                19
            )
        )
    }
}
