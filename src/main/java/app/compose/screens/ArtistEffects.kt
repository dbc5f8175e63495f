/*
 * Reads HomeViewModel's state flow and, for each flag or list in it, composes an effect or a
 * dialog; each dialog's dismiss reports back to a view model method.
 */
package app.compose.screens

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.ads4.HomeViewModel
import app.ads4.navigationEffect
import app.registration2.ResetArtistDialog
import app.screen.compose.DismissableDialog
import home.handleArtistError
import rating.showRatingDialog

/**
 * handleArtistEffects (RootGraphContent imports it from this package): the app root's events, the rating sheet and its thanks, the
 * reset-artist notice, and the errors one at a time. DismissableDialog is the app.screen.compose one.
 */
@Composable
fun handleArtistEffects(
    viewModel: HomeViewModel,
    navigateToEditArtist: () -> Unit,
    navigateToNewTerms: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    // The State holder goes to navigationEffect so that it reads the state current when it runs.
    val stateHolder = viewModel.stateFlow.collectAsState()
    val state by stateHolder
    if (state.events.isNotEmpty()) {
        // The composition must be hosted in an Activity; any other context fails this cast.
        val context = LocalContext.current as Activity
        // The effect is keyed on the whole list, so any change to it cancels a running effect and
        // starts a new one.
        LaunchedEffect(state.events) {
            navigationEffect(navigateToEditArtist, viewModel, navigateToNewTerms, context, stateHolder)
        }
    }

    if (state.showAppRatingDialog) {
        showRatingDialog(onRatingComplete = viewModel::sendAppRating, onDismissRequest = viewModel::appRatingDialogShown)
    }

    if (state.showAppRatingConfirmDialog) {
        DismissableDialog(onDismissRequest = viewModel::appRatingConfirmDialogShown)
    }

    if (state.showInvalidArtistDialog) {
        ResetArtistDialog(viewModel::invalidArtistDialogShown)
    }

    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        // The effect is keyed on the head error, so each error is handled once until the head of
        // the list changes.
        LaunchedEffect(error) {
            handleArtistError(handleError, error, viewModel)
        }
    }
}
