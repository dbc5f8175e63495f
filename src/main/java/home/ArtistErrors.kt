package home

import app.ads4.HomeViewModel

/** The app root's error (handleArtistEffects): handed on, then dropped from the state. */
fun handleArtistError(handleError: (Throwable) -> Unit, error: Throwable, viewModel: HomeViewModel) {
    handleError(error)
    viewModel.errorShown(error)
}
