/*
 * One selectable reward option, identified by id and shown by name.
 */
package app.punch2

data class PunchProjectOrderRewardOptionItem(
    val id: String,
    val name: String,
)
