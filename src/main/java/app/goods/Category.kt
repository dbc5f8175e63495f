package app.goods

/** How a returned or exchanged item goes back to the seller: picked up on request, or sent by the buyer. */
enum class Category {
    BUY,
    SELL,
}
