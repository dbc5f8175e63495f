package app.order.summary

/** A one-time event of the reward choice, queued in its state until the screen handles it (dropFirstEvent). */
sealed interface ComplyKlarnaMessage

/** The rewards can no longer be chosen, e.g. the sale ended (the server's 400): the screen returns to the project. */
data object ResetScrollState : ComplyKlarnaMessage

/** Too many checkouts at once (the server's 429): the screen asks to try again later. */
data object TryAgainLater : ComplyKlarnaMessage

/** The checkout is made: the screen opens the payment of [orderId]. */
data class ToPayment(val projectId: String, val orderId: String) : ComplyKlarnaMessage
