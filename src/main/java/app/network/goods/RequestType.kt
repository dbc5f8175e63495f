package app.network.goods

/** An exchange or return's collection method, sent as its code (the collectionMethod part). */
enum class RequestType(@JvmField val code: Int) {
    REQUEST(0),
    SEND(1),
}
