package mapper

import app.model.InAppProductPrice
import app.model2.EventPassItem
import app.model2.PriceType
import network2.EventPassItem as NetworkEventPassItem

/** A pass of the event pass as the screen lists it; its price comes from the store later (empty here), and nobody owns it yet. */
fun NetworkEventPassItem.toSubscriptionUiModel(): EventPassItem =
    EventPassItem(PriceType.valueOf(type.name), name, InAppProductPrice(), rewardDescription, itemId.toString(), productId, false)
