package app.punch2

/**
 * Pairs an option id with an item id; equality compares both.
 */
internal data class PunchProjectErrorRewardOption(
    val id: String,
    val itemId: String,
)
