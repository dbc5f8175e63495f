package app.galnenor.model

/** An ordered reward's state, as network.NetworkOrderState gives it. */
enum class OrderStatus { Apply }
