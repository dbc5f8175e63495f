/*
 * One row of order history: the order id and display number, the order time, an image URL, the
 * project name, the current state, a count of further states, and the rewards tied to the order.
 */
package app.punch2

import kotlinx.datetime.Instant as DateTime
import network.punch.model.NetworkPunchProjectOrderReward as RewardOfferingInfo

data class PunchProjectOrderHistoryItem(
    val id: String,
    /**
     * 表記上の注文番号
     */
    val orderNumber: String,
    /**
     * 注文履歴に表示される注文日時
     */
    val orderDateTime: DateTime,
    /**
     * 注文画像URL
     */
    val imageUrl: String,
    /**
     * プロジェクト名
     */
    val projectName: String,
    /**
     * 注文状態
     */
    val orderState: OrderStatus,
    /**
     * さらに表示される状態の数
     */
    val moreOrderStateCount: Long,
    /**
     * 注文アイテムに対する特典
     */
    val confirmUserRewards: List<RewardOfferingInfo>,
)
