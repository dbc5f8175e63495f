/*
 * A no-argument action that navigates with the holder's navController according to a selector
 * fixed at construction. Selector 0 calls x() on the controller. Selectors 1 to 3 each pass their
 * own route string to v_2.v. Any other value, negatives included, goes to the notices route.
 */
package app.navigation.actions

import e4.v_2

// The selector decides which destination this action opens.
class OrdersNavigationAction(
    private val host: NavControllerHolder,
    private val selector: Int
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> host.navController.x()
            // Every route branch passes the same null and 6 arguments; only the route string
            // differs.
            1 -> v_2.v(
                host.navController,
                "nav_goodsmyorders",
                null,
                6
            )

            2 -> v_2.v(
                host.navController,
                "goodsmyercs",
                null,
                6
            )

            3 -> v_2.v(
                host.navController,
                "goodsmyinquiries",
                null,
                6
            )

            else -> v_2.v(
                host.navController,
                "goodsnotices",
                null,
                6
            )
        }
    }
}
