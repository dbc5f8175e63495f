/*
 * Holds the selected artist, the in-progress notification flag and the accumulated errors as one
 * immutable state.
 */
package app.punch

import app.model.Artist

data class PunchProjectsUiState(
    val selectedArtist: Artist?,
    val isNotificationSetting: Boolean,
    val errors: List<Throwable>,
)
