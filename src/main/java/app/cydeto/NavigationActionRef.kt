/*
 * Turns a NavController plus a kind code into a no-argument callback, so one class can serve many
 * click handlers. Invoking it either navigates to a fixed route string with no options or pops the
 * back stack.
 */
package app.cydeto

import androidx.navigation.NavController
import androidx.navigation.NavHostController

// Kinds 11, 12 and 15 open LanraTro screens; every other kind pops the back stack.
internal class NavigationActionRef(
    private val receiver: NavController,
    @JvmField val kind: Int,
) : () -> Unit {

    private fun navigateAction() {
        when (kind) {
            11 -> {
                // The cast throws if the receiver is a plain NavController rather than a
                // NavHostController.
                val controller = receiver as NavHostController
                controller.navigate("lanratro_ranking", null)
            }

            12 -> {
                val controller = receiver as NavHostController
                controller.navigate("lanratro_quiz_post", null)
            }

            15 -> {
                val controller = receiver as NavHostController
                controller.navigate("lanratro_fan_test_loading", null)
            }

            // These kinds also require a NavHostController. The else branch accepts any
            // NavController, which is the path taken for kind 0 as built by SearchScreenContent.
            2, 9, 10, 13, 14, 16, 18 -> (receiver as NavHostController).popBackStack()
            else -> receiver.popBackStack()
        }
    }

    override fun invoke() {
        navigateAction()
    }
}
