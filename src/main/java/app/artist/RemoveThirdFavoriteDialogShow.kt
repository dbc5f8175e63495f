/*
 * Dialog state carrying the artist whose third-favorite removal awaits confirmation.
 */
package app.artist

import app.model.Artist

/**
 * 显示“即将取消三推”确认框。
 */
data class RemoveThirdFavoriteDialogShow(
    val artist: Artist,
) : RemoveThirdFavoriteDialogState {
    override fun toString(): String = "Show(artist=$artist)"
}
