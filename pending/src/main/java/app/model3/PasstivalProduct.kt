package app.model3

/**
 * passtival Product
 */
data class PasstivalProduct(
    val type: ProductType = ProductType.Free,
    val name: String = "",
    val formattedPrice: String = "",
    val rewardDescription: String = "",
    val id: String = "",
    /** ストアの商品ID */
    val storeProductId: String = "",
    /** ユーザーが保有しているか。 */
    val isUserOwned: Boolean = false
)
