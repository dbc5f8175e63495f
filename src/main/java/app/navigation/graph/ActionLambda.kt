/*
 * Used by ComposableScreen as a back action: with either branch value, invoke calls navigateUp on
 * the held NavController.
 */
package app.navigation.graph

import app.lanrotix.NavControllerHolder

class ActionLambda(private val target: NavControllerHolder, private val branch: Int) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                target.navController.navigateUp()
            }
            else -> {
                target.navController.navigateUp()
            }
        }
    }
}
