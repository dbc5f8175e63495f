package descriptors

import app.billing2.BillingClientWrapper

/**
 * The app's merged close handler; type 26 runs when BillingClientWrapper's connectionFlow closes
 * and drops the producer scope, so no more results are sent into the closed channel. The client
 * itself is kept for the next collection.
 */
class JoinType2(val owner: Any, val type: Int) : () -> Unit {

    override fun invoke() {
        (owner as BillingClientWrapper).coroutineScope = null
    }
}
