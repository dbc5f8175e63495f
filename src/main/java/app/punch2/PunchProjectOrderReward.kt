/*
 * Describes one reward within an order: its state, invoices, reward id and name, chosen options,
 * how many orders share the reward, the total price, a confirm button, the received rewards and
 * the delivery time. Every field is non-null, so each one must be supplied when an instance is
 * built.
 */
package app.punch2

import app.model.ButtonInfo
import app.model.InvoiceInfo
import kotlinx.datetime.Instant as DateTime
import app.punch2.PunchProjectOrderRewardOptionItem as RewardOrderOptionInfo
import network.punch.model.NetworkPunchProjectOrderReward as RewardOfferingInfo

data class PunchProjectOrderReward(
    val id: String,
    val orderState: OrderStatus,
    /**
     * 請求書リスト
     */
    val invoices: List<InvoiceInfo>,
    /**
     * 特典ID
     */
    val rewardId: String,
    /**
     * 特典タイトル名
     */
    val rewardName: String,
    val orderOptions: List<RewardOrderOptionInfo>,
    /**
     * 同一特典に注文が複数ある場合の数
     */
    val count: Long,
    /**
     * 合計金額
     */
    val totalPrice: CurrencyAmount,
    val confirmButtonInfo: ButtonInfo,
    /**
     * 受け取り済みの特典を表示させるためのリスト
     */
    val confirmUserRewards: List<RewardOfferingInfo>,
    /**
     * 配送済み日時
     */
    val confirmDateTime: DateTime,
)
