package app.model3

import app.network.model.MissionGrade

/**
 * passtival Product
 */
data class PasstivalProduct(
    val type: MissionGrade = MissionGrade.Free,
    val name: String = "",
    val formattedPrice: String = "",
    val rewardDescription: String = "",
    val id: String = "",
    /** ストアの商品ID */
    val storeProductId: String = "",
    /** ユーザーが保有しているか。 */
    val isUserOwned: Boolean = false
)
