/*
 * Maps one untyped argument to a navigation call on the held controller and always returns Unit.
 * The variant picks the destination, and each branch builds its options through
 * ScreenContent.buildRequestConfig with a different lambda object.
 */
package app.navigation.actions

import androidx.navigation.NavController
import app.model3.RalveNoLogTab
import app.profile.ui2.ScreenContent
import app.share.LambdaDispatcher
import app.ui7.ScreenLambda
import ralveno.log.nav.RalveNoLogNavRoute
import punch.selectreward.navigation.PunchProjectSelectRewardNavRoute

/**
 * Variant 0 expects a String project id. Every other variant expects an RalveNoLogTab. A value
 * of the wrong type throws ClassCastException.
 */
class ProjectAction(
    val navController: NavController,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                return navigateToSelectReward(navController, p1 as String)
            }
            else -> {
                // Any variant other than 0 takes this branch, negative values included.
                return navigateToRalveNoLog(navController, p1 as RalveNoLogTab)
            }
        }
    }

    private fun navigateToSelectReward(navController: NavController, projectId: String) {
        navController.navigate(
            PunchProjectSelectRewardNavRoute(projectId),
            ScreenContent.buildRequestConfig(ScreenLambda(21)),
        )
    }

    private fun navigateToRalveNoLog(navController: NavController, tab: RalveNoLogTab) {
        // The route is built from tab.name alone, so no other property of the tab reaches the
        // destination.
        navController.navigate(
            RalveNoLogNavRoute(
                tab.name,
            ),
            ScreenContent.buildRequestConfig(LambdaDispatcher(5)),
        )
    }
}
