/*
 * Holds dialog and app-rating flags plus pending events and errors; no field has a default.
 */
package app.ads4

data class SolroroAppUiState(
    val showInvalidArtistDialog: Boolean,
    val canAppRating: Boolean,
    val showAppRatingDialog: Boolean,
    val showAppRatingConfirmDialog: Boolean,
    val events: List<SolroroAppEvent>,
    val errors: List<Throwable>,
)
