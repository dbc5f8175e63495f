/*
 * Runs one navigation action chosen by kind. Kinds 0 and 1 and any unknown kind all navigate up,
 * and only kind 2 rebuilds the back stack.
 */
package app.navigation5

import app.lanrotix.NavControllerHolder
import kotlin.jvm.internal.Lambda

class NavigateLambda(val host: NavControllerHolder, val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> host.navController.navigateUp()
            1 -> host.navController.navigateUp()
            2 -> {
                // Pops back to goodsmain while keeping it, since inclusive is false, then pushes
                // goodsmypage and nav_goodsmyorders. Going back from the orders screen therefore
                // returns to goodsmypage.
                host.navController.popBackStack("goodsmain", false)
                val navController = host.navController
                navController.navigate("goodsmypage")
                navController.navigate("nav_goodsmyorders")
            }

            else -> host.navController.navigateUp()
        }
    }
}
