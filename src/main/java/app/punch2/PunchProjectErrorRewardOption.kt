/*
 * Links an option id to the id of one item.
 */
package app.punch2

data class PunchProjectErrorRewardOption(
    val id: String,
    val itemId: String,
)
