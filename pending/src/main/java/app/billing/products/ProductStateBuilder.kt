package app.billing.products

import actions.BillingRepository2
import app.model.InAppProductPrice
import app.model2.EventPassDetailInfo
import app.model2.EventPassItem
import app.model2.EventPassMissionReward
import app.model2.SolroroMission
import app.model2.PriceType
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
        val list = event.eventPassItems
        val array = ArrayList<String>(list.size)
        for (item in list) {
            array.add(item.productId)
        }
        val productIds = ArrayList<String>()
        // Empty product ids are left out of the store query.
        for (next in array) {
            if (next.length > 0) productIds.add(next)
        }
        val map = (repository.billingRepository as BillingRepository2).queryProductDetails(productIds)
            .getOrDefault(emptyMap())
        // Prices are keyed by PriceType, so the last item of a type wins: items of one type with
        // ids "a" and "" both get the default price.
        val linkedHashMap = LinkedHashMap<PriceType, InAppProductPrice>()
        for (item in event.eventPassItems) {
            linkedHashMap[item.type] = map[item.productId] ?: InAppProductPrice()
        }
        val list2 = event.eventPassItems
        val array2 = ArrayList<EventPassItem>(list2.size)
        for (item in list2) {
            val price = item.copy(
                price = linkedHashMap[item.type] ?: InAppProductPrice(),
            )
            array2.add(price)
        }
        val list3 = event.missions
        val array3 = ArrayList<SolroroMission>(list3.size)
        for (mission in list3) {
            val rewards = mission.rewards
            val array4 = ArrayList<EventPassMissionReward>(rewards.size)
            for (reward in rewards) {
                val eventPassItem = reward.eventPassItem
                // Rewards look up the price by their own item's type, so they match the pass item
                // of that type.
                array4.add(reward.copy(eventPassItem = eventPassItem.copy(
                    price = linkedHashMap[eventPassItem.type] ?: InAppProductPrice())))
            }
            array3.add(mission.copy(rewards = array4))
        }
        return event.copy(eventPassItems = array2, missions = array3)
    }
}
