/*
 * Forwards one item to the callback only while ScreenComponents.canNavigate accepts the entry, and
 * otherwise drops it. caseIndex sets the expected item type: 4 expects an App, the other indices
 * from 0 to 13 expect an OfferMarker, and any other index expects an OfferwallItem.
 */
package app.serialization

import app.model.App
import app.model.OfferMarker
import app.model3.OfferwallItem
import ralveno.log.nav.ScreenComponents
import z5.i_2

/** Passes the received item on to [callback], but only while [entry] still allows navigation. */
class GuardedCallback1(
    @JvmField val entry: i_2,
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        when (caseIndex) {
            0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13 -> {
                // The cast runs before the navigation check, so a wrong item type throws even when
                // navigation is refused. The callback's result is discarded and Unit is returned.
                val marker = item as OfferMarker
                if (ScreenComponents.canNavigate(entry)) {
                    callback.invoke(marker)
                }
                return Unit
            }
            4 -> {
                val app = item as App
                if (ScreenComponents.canNavigate(entry)) {
                    callback.invoke(app)
                }
                return Unit
            }
            else -> {
                val offerwallItem = item as OfferwallItem
                if (ScreenComponents.canNavigate(entry)) {
                    callback.invoke(offerwallItem)
                }
                return Unit
            }
        }
    }
}
