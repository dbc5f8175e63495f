/*
 * Adapts a detail view model to a no-argument function: invoking it calls resetMoreState on the
 * receiver, and every kind value makes that same call.
 */
package app.campaign

import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

class EventObservedRef(
    private val receiver: QualaNiaDetailViewModel,
    private val kind: Int,
) : () -> Unit {

    fun invokeEventObserved() {
        when (kind) {
            0 -> receiver.resetMoreState()
            1 -> receiver.resetMoreState()
            2 -> receiver.resetMoreState()
            else -> receiver.resetMoreState()
        }
    }

    override fun invoke() { invokeEventObserved() }
}
