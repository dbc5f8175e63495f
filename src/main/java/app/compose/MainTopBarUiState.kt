/*
 * Holds what the main top bar renders: a logo URL, the passtival icon state, two icon-visibility
 * flags and two badge flags.
 */
package app.compose

data class MainTopBarUiState(
    val homeLogoImageUrl: String,
    val passtivalIconUiState: PasstivalIconUiState,
    val isLanraTroIconVisible: Boolean,
    val isMelmeTiaIconVisible: Boolean,
    val hasMelmeTiaBadge: Boolean,
    val hasNotificationBadge: Boolean
)
