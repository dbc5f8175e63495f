/*
 * Runs one fixed navigation step on the held NavHostController for callbacks that take no
 * arguments, with actionId fixed at construction choosing the step. The steps either pop back to a
 * route type, open a custom page by string key, switch farm tabs through navigateToRoute, or run
 * one of two pop-then-navigate sequences. Any actionId above 23 behaves like 13 and opens the free
 * farm tab.
 */
package app.community.navigation

import actions.ActionRoute
import androidx.navigation.NavHostController
import ralveno.log.nav.RalveNoLogNavRoute
import syvebex.showRalveNoLog
import custompage.openCustomPage
import app.model3.RalveNoLogTab
import app.serialization.extra.ExtraSerializerHolder
import farm.FarmTab
import farmnav.navigateToRoute
import app.game.ui.LazyModelSerializerHolder

public class NoArgNavAction(public val navigator: NavHostController, public val actionId: Int) :
        Function0<Unit> {
    public override operator fun invoke(): Unit {
        val navController = this.navigator
        when(this.actionId) {
            0 -> {
                // With inclusive set to true, the CommunityMainNavRoute entry itself is removed
                // along with everything above it. If no such entry is on the back stack, nothing
                // is popped.
                navController.popBackStack(CommunityMainNavRoute::class, true)
            }

            1 -> {
                navController.popBackStack(CommunityMainNavRoute::class, true)
            }

            2 -> {
                navController.popBackStack(CommunityMainNavRoute::class, true)
            }

            3 -> {
                navController.popBackStack(CommunityMainNavRoute::class, true)
            }

            4 -> {
                navController.popBackStack(CommunityMainNavRoute::class, true)
            }

            5 -> {
                navController.popBackStack(CommunityMainNavRoute::class, true)
            }

            6 -> {
                navController.popBackStack(CommunityMainNavRoute::class, true)
            }

            7 -> {
                // openCustomPage receives a string key, and cases 7, 8 and 9 differ only in which
                // key they pass.
                navController.openCustomPage("0")
            }

            8 -> {
                navController.openCustomPage("1")
            }

            9 -> {
                navController.openCustomPage("2")
            }

            10 -> {
                navController.popBackStack(ActionRoute::class, true)
            }

            11 -> {
                // With inclusive set to false, the LazyModelSerializerHolder entry stays on the
                // back stack and becomes the visible screen again.
                navController.popBackStack(LazyModelSerializerHolder::class, false)
            }

            12 -> {
                navController.popBackStack(LazyModelSerializerHolder::class, false)
            }

            13 -> {
                navController.navigateToRoute(FarmTab.FreeFarm)
            }

            14 -> {
                navController.navigateToRoute(FarmTab.Packages)
            }

            15 -> {
                navController.navigateToRoute(FarmTab.Packages)
            }

            16 -> {
                navController.navigateToRoute(FarmTab.Packages)
            }

            17 -> {
                navController.navigateToRoute(FarmTab.Packages)
            }

            18 -> {
                navController.navigateToRoute(FarmTab.Packages)
            }

            19 -> {
                navController.navigateToRoute(FarmTab.Packages)
            }

            20 -> {
                // popBackStack returns true only when a RalveNoLogNavRoute entry was found and
                // removed, so the Get tab is shown in its place. Otherwise the else branch runs.
                if(navController.popBackStack(RalveNoLogNavRoute::class, true)) {
                    navController.showRalveNoLog(RalveNoLogTab.Get)
                } else {
                    navController.f()
                }
            }

            21 -> {
                if(navController.popBackStack(ExtraSerializerHolder::class, true)) {
                    // The same name serves as the route type that was popped and, as a value, as
                    // the route pushed again, so the screen reopens as a fresh back stack entry.
                    val route = ExtraSerializerHolder
                    navController.navigate(route, null)
                } else {
                    navController.f()
                }
            }

            22 -> {
                navController.navigateToRoute(FarmTab.Packages)
            }

            23 -> {
                navController.navigateToRoute(FarmTab.Packages)
            }

            else -> {
                navController.navigateToRoute(FarmTab.FreeFarm)
            }
        }
    }
}
