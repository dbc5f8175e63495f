/*
 * Converts network rewards and their options into GalnenorReward and OptionItem.
 */
package rewards

import app.galnenor.reward.GalnenorReward
import app.galnenor.reward.OptionItem
import network.NetworkHasNew
import network.NetworkReward
import network.NetworkRewardOption

/** The reward mapping the open-funding repository runs its network rewards through. */
object NicknameError {
    /**
     * The reward's flag is the inverse of isSelling. Each option is cast to NetworkRewardOption,
     * so an element of any other type throws.
     */
    fun NetworkReward.toReward(): GalnenorReward = GalnenorReward(
        id, name, content, imageUrl, deliveryFee, mileage, price, 0L, buyCount, buyLimit, stock,
        options.map { (it as NetworkRewardOption).toOptionItem() }, emptyList(),
        !isSelling, useStock, useBuyLimit, useOption, false,
    )

    /**
     * The last flag is true when the state isn't Sale or the stock is 0 or less, so a Sale option
     * with no stock counts too.
     */
    private fun NetworkRewardOption.toOptionItem() =
        OptionItem(id, name, 0L, stock, true, state != NetworkHasNew.Sale || stock <= 0L)
}
