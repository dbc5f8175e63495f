package app.goods

/** Which addresses pay the extra delivery fee of islands and mountains. */
enum class DeliveryRegionMethod {
    None,
    ALL,
    Post,
}
