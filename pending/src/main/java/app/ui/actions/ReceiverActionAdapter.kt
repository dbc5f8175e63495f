/*
 * Turns a zero-argument call into one of several operations on a stored receiver, chosen by the
 * kind code fixed at construction. Route kinds hand a fixed screen route to l.e together with the
 * receiver. Other kinds call f on the receiver, or pass it to NavHelpers.navigateFrom.
 */
package app.ui.actions

import app.navigation.helpers.NavHelpers
import app.screens.account.AccountRoute
import app.screens.browse.BrowseRoute
import app.screens.detail.DetailRoute
import app.screens.entry.EntryRoute
import app.screens.extras.ExtrasRoute
import app.screens.history.HistoryRoute
import app.screens.intro.IntroRoute
import app.screens.options.OptionsRoute
import app.screens.review.ReviewRoute
import app.screens.start.StartRoute
import app.screens.summary.SummaryRoute
import z5.l
import z5.x_2

class ReceiverActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), () -> Unit {

    override fun invoke() {
        // The receiver's expected type depends on kind: kinds 0 to 23 cast it to x_2, while kind
        // 25 and the fallback cast it to l, so a receiver of the wrong type for its kind fails
        // with ClassCastException.
        when (kind) {
            // Navigate the receiver to a route
            0 -> l.e(this.receiver as x_2, StartRoute, null, 4)
            // Every route kind passes the same trailing arguments, null and 4; only the route
            // object differs.
            1 -> l.e(this.receiver as x_2, EntryRoute, null, 4)
            7 -> l.e(this.receiver as x_2, BrowseRoute, null, 4)
            9 -> l.e(this.receiver as x_2, IntroRoute, null, 4)
            16 -> l.e(this.receiver as x_2, DetailRoute, null, 4)
            17 -> l.e(this.receiver as x_2, SummaryRoute, null, 4)
            18 -> l.e(this.receiver as x_2, ReviewRoute, null, 4)
            19 -> l.e(this.receiver as x_2, OptionsRoute, null, 4)
            20 -> l.e(this.receiver as x_2, AccountRoute, null, 4)
            21 -> l.e(this.receiver as x_2, HistoryRoute, null, 4)
            22 -> l.e(this.receiver as x_2, ExtrasRoute, null, 4)

            // These thirteen kinds share one call and take no route.
            2, 3, 4, 5, 6, 8, 10, 11, 12, 13, 14, 15, 23 -> (this.receiver as x_2).f()

            25 -> NavHelpers.navigateFrom(this.receiver as l)

            // Kind 24 and any other kind
            else -> (this.receiver as l).f()
        }
    }
}
