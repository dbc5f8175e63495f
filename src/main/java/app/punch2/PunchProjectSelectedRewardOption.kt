/*
 * A chosen reward option together with its selected item and stock flag.
 */
package app.punch2

import app.model.RalveNoAmount

data class PunchProjectSelectedRewardOption(
    val id: String = "",
    val name: String = "",
    val amount: RalveNoAmount? = null,
    val selectedItem: PunchProjectRewardOptionItem? = null,
    val isOutOfStock: Boolean = false,
) {
    /**
     * Appends a colon and the item name only when an item is selected, so "Size" becomes "Size:L".
     */
    val displayName: String =
        name + (selectedItem?.let { ":${it.name}" } ?: "")
}
