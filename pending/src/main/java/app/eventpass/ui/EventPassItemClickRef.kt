/*
 * A bound reference that forwards a clicked EventPassItem to the receiver's onEventPassItemClick;
 * its name and signature strings let two references to the same receiver and method compare equal.
 */
package app.eventpass.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import app.model2.EventPassItem
import kr.landebex.solroro.feature.eventpass.EventPassViewModel

class EventPassItemClickRef(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    EventPassViewModel::class.java,
    "onEventPassItemClick",
    "onEventPassItemClick(Lkr/landebex/solroro/core/model/solroro/EventPassItem;)V",
    0,
), Function1<EventPassItem, Unit> {
    override fun invoke(eventPassItem: EventPassItem) {
        (receiver as EventPassViewModel).onEventPassItemClick(eventPassItem)
    }
}
