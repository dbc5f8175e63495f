/*
 * Dialog state carrying the artist for the change-favorite confirmation.
 */
package app.artist

import app.model.Artist

/**
 * 显示“即将更换推领”确认框。
 */
data class ChangeFavoriteDialogShow(
    val artist: Artist,
) : ChangeFavoriteDialogState {
    override fun toString(): String = "Show(artist=$artist)"
}
