/*
 * Passtival icon state; with no arguments, all three flags default to false.
 */
package app.compose

data class PasstivalIconUiState(
    val id: String = "",
    val isIconVisible: Boolean = false,
    val isBadgeVisible: Boolean = false,
    val showMessageBadge: Boolean = false
)
