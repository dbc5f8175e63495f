package app.punch2

/**
 * Goods reward component; selectedItem is null when no option was chosen.
 */
data class Goods(
    val id: String,
    val name: String,
    val selectedItem: PunchProjectOrderRewardOptionItem?
) : PunchProjectRewardComponent {
    // Goods name, followed by ":<option name>" when an option is selected.
    val displayName: String = if (selectedItem == null) name else "$name:${selectedItem.name}"
}
