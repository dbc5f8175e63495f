/*
 * Runs one back-stack or navigation operation on the held NavController, chosen by variant.
 * Variant 1 navigates directly, variants 0, 2 and 3 pop back to a route (2 and 3 navigate there
 * when the pop fails), variant 4 toggles a callback, and every other value builds a NavInflater,
 * the only result that is not Unit.
 */
package app.navigation.actions

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import app.callbacks2.CallbacksRoute
import app.profile.ui2.ScreenContent
import app.serialization.PunchProjectDetailNavRoute
import app.ui7.ScreenLambda
import solroro.ui.screens.SolroroRoute

class StoreCommand(
    val navController: NavController,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                return popToProjectDetail(navController)
            }
            1 -> {
                return navigateToSolroro(navController)
            }
            2 -> {
                return popOrNavigateToSolroro(navController)
            }
            3 -> {
                return popOrNavigateToCallbacks(navController)
            }
            4 -> {
                return updateBackCallbackEnabled(navController)
            }
            else -> {
                return createNavInflater(navController)
            }
        }
    }

    private fun popToProjectDetail(navController: NavController) {
        // With inclusive false the target entry stays on top. The Boolean result is dropped, so
        // nothing happens when the route is absent.
        navController.popBackStack<PunchProjectDetailNavRoute>(inclusive = false)
    }

    private fun navigateToSolroro(navController: NavController) {
        navController.navigate(
            SolroroRoute,
            ScreenContent.buildRequestConfig(ScreenLambda(24)),
        )
    }

    private fun popOrNavigateToSolroro(navController: NavController) {
        // The fallback runs only when the pop reports false, for example when SolroroRoute is not
        // on the back stack. It uses ScreenLambda(22), not the ScreenLambda(24) used by variant 1.
        if (!navController.popBackStack<SolroroRoute>(inclusive = false)) {
            navController.navigate(
                SolroroRoute,
                ScreenContent.buildRequestConfig(ScreenLambda(22)),
            )
        }
    }

    private fun popOrNavigateToCallbacks(navController: NavController) {
        if (!navController.popBackStack<CallbacksRoute>(inclusive = false)) {
            navController.navigate(
                CallbacksRoute,
                ScreenContent.buildRequestConfig(ScreenLambda(23)),
            )
        }
    }

    // Enables the back callback only when more than one non-graph destination is on the back stack.
    private fun updateBackCallbackEnabled(navController: NavController) {
        // When g is false the callback is disabled whatever b.f holds. Otherwise, a graph plus two
        // destinations gives a count of 2 and enables it, while a graph plus one destination gives
        // 1 and disables it.
        navController.f.isEnabled =
                if (navController.g) {
                    navController.b.f.count { it.destination !is NavGraph } > 1
                } else {
                    false
                }
    }

    private fun createNavInflater(navController: NavController): NavInflater {
        return NavInflater(navController.context, navController.b.t)
    }
}
