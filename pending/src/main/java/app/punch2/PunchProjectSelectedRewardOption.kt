package app.punch2

import app.model.RalveNoAmount
import p9.StringUtils

data class PunchProjectSelectedRewardOption(
    val id: String = "",
    val name: String = "",
    val amount: RalveNoAmount? = null,
    val selectedItem: PunchProjectRewardOptionItem? = null,
    val isOutOfStock: Boolean = false,
) {
    /**
     * With a selected item, ":" plus its itemName follows the name; otherwise an empty string is
     * passed.
     */
    val displayName: String =
        StringUtils.concat(name, selectedItem?.let { ":${it.itemName}" } ?: "")
}
