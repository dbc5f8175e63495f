/*
 * Minimal order summary: the order id, project title, thumbnail URL and the user's order state.
 */
package app.punch2

data class PunchProjectOrderItem(
    /**
     * 注文ID
     */
    val orderId: String,
    /**
     * プロジェクトタイトル
     */
    val title: String,
    /**
     * プロジェクトのサムネイル画像URL
     */
    val imageUrl: String,
    /**
     * ユーザーの注文状態
     */
    val state: OrderStatus,
)
