package home

import app.ads4.HomeViewModel

/** The app root's error (handleArtistEffects; stands in no file): handed on, then dropped from the state. */
fun handleArtistError(handleError: (Throwable) -> Unit, error: Throwable, viewModel: HomeViewModel) {
    handleError(error)
    viewModel.errorShown(error)
}
