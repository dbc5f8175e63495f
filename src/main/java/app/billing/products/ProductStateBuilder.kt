package app.billing.products

import actions.BillingRepository2
import app.model.InAppProductPrice
import app.model2.EventPassDetailInfo
import app.model2.EventPassItem
import app.model2.EventPassMissionItem as SolroroMission
import app.model2.EventPassMissionRewardItem as EventPassMissionReward
import app.repository.EventPassRepository

// Attaches store prices to the event pass items, falling back to a default price.
class ProductStateBuilder(
    private val repository: ProductRepository,
    private val productId: String,
) {
    /**
     * A failed event fetch throws here, but a failed price query falls back to an empty map, so
     * every item gets the default price.
     */
    suspend fun build(): EventPassDetailInfo {
        val event = (repository.productApi as EventPassRepository).fetchEvent(productId).getOrThrow()
        @Suppress("UNCHECKED_CAST")
        val list = event.eventPassItems as List<EventPassItem>
        val array = ArrayList<String>(list.size)
        for (item in list) {
            array.add(item.productId)
        }
        val productIds = ArrayList<String>()
        // Empty product ids are left out of the store query.
        for (next in array) {
            if (next.length > 0) productIds.add(next)
        }
        val map = (repository.billingRepository as BillingRepository2).productDetailsMap(productIds)
            .getOrDefault(emptyMap())
        // Prices are keyed by product id, so each item gets its own price: an item with id ""
        // gets the default price.
        val linkedHashMap = LinkedHashMap<String, InAppProductPrice>()
        for (item in list) {
            linkedHashMap[item.productId] = map[item.productId] ?: InAppProductPrice()
        }
        val list2 = list
        val array2 = ArrayList<EventPassItem>(list2.size)
        for (item in list2) {
            val price = EventPassItem.copy(item, linkedHashMap[item.productId] ?: InAppProductPrice(), false, 123)
            array2.add(price)
        }
        @Suppress("UNCHECKED_CAST")
        val list3 = event.missions as List<SolroroMission>
        val array3 = ArrayList<SolroroMission>(list3.size)
        for (mission in list3) {
            val rewards = mission.rewards
            val array4 = ArrayList<EventPassMissionReward>(rewards.size)
            for (reward in rewards) {
                val eventPassItem = reward.eventPassItem
                // Rewards look up the price by their own item's product id, so they match the pass
                // item with that id.
                array4.add(EventPassMissionReward.copy(reward, EventPassItem.copy(eventPassItem,
                    linkedHashMap[eventPassItem.productId] ?: InAppProductPrice(), false, 123), false, null, false, 125))
            }
            array3.add(SolroroMission.copy(mission, array4, null, 11))
        }
        return EventPassDetailInfo.copy(event, null, array2, array3, 7)
    }
}
