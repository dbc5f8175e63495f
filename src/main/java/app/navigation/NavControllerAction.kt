package app.navigation

import androidx.navigation.NavController

/**
 * Goes back a screen on the controller it holds: kind 1 on a fragment's graph (leaving the screen), kind 2 inside
 * a screen's own graph.
 */
class NavControllerAction(val navController: NavController, val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
