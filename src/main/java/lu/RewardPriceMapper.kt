package lu

import app.galnenor.model.RewardOrder
import app.galnenor.model.RewardPriceInfo
import network.NetworkRewardPrice
import network.NetworkRewardPriceInfo

/** A priced cart: each reward (and option) with its count and price, the delivery fee and the total. */
fun NetworkRewardPriceInfo.toRewardPrices(): RewardPriceInfo = RewardPriceInfo(
    rewardPrices.mapTo(ArrayList()) { (it as NetworkRewardPrice).let { p -> RewardOrder(p.rewardId, p.optionId, p.amount, p.price) } },
    deliveryFee,
    price,
)
