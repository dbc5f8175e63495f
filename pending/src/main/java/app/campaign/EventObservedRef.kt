package app.campaign

import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

class EventObservedRef(
    private val receiver: QualaNiaDetailViewModel,
    private val kind: Int,
) : () -> Unit {

    fun invokeEventObserved() {
        // Every branch makes the same call, so kind never changes the result.
        when (kind) {
            0 -> receiver.eventObserved()
            1 -> receiver.eventObserved()
            2 -> receiver.eventObserved()
            else -> receiver.eventObserved()
        }
    }

    override fun invoke() { invokeEventObserved() }
}
