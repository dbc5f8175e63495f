package app.punch2

/** A project's free delivery when it has none (else MinimumQuantity: free from that many rewards). */
enum class RalveNoAmounts : Quantity { NONE }
