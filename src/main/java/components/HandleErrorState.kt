/*
 * Shows one dialog at a time, for the first error in MainViewModel's errors list, and picks it by
 * the error's type. Most dialogs' confirm hands that same error to dismissError. Canceled, silent
 * and duplicate errors go to dismissError with no dialog. Update-required and maintenance call
 * onAppQuit and never dismiss, so their dialog stays while that error heads the list.
 */
package components

import alert.ErrorDialog
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import apierror.AccountSuspendedError
import apierror.AppError
import apierror.CanceledRequestError
import apierror.DuplicateRequestError
import apierror.LoginRequiredError
import apierror.MaintenanceError
import apierror.NetworkError
import apierror.ServerError
import apierror.SilentError
import apierror.UnexpectedError
import apierror.UpdateRequiredError
import connection.NetworkErrorDialog
import login.LoginRequiredDialog
import main.MainViewModel
import server.ServerErrorDialog
import suspension.AccountSuspendedDialog
import update.UpdateRequiredDialog

/**
 * The companion's HandleErrorState: the dialog of the head of the view model's error list.
 */
@Composable
fun HandleErrorState(
    viewModel: MainViewModel,
    onAppQuit: () -> Unit
) {
    // collectAsState with no initial value reads a StateFlow, and each new list it emits
    // recomposes this function.
    val errors by viewModel.errors.collectAsState()
    if (errors.isNotEmpty()) {
        // LocalActivity is null when there is no hosting activity, hence the safe call on finish.
        val activity = LocalActivity.current
        // Only the head is shown: with [ServerError, NetworkError], the network dialog waits until
        // the server error no longer comes first.
        val error = errors.first()
        if (error is AppError) {
            when (error) {
                is UpdateRequiredError -> {
                    // Keyed on onAppQuit and activity, the same callback is kept across
                    // recompositions.
                    val onConfirm = remember(onAppQuit, activity) {
                        {
                            // The activity finishes before onAppQuit runs.
                            activity?.finish()
                            onAppQuit()
                        }
                    }
                    UpdateRequiredDialog(onConfirm)
                }
                is MaintenanceError -> {
                    MaintenanceWindowDialog(error.startDateTime, error.endDateTime, onAppQuit)
                }
                is LoginRequiredError -> {
                    // Keying on error gives each new head error a callback that dismisses that
                    // error and not an earlier one.
                    val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                    LoginRequiredDialog(onConfirm)
                }
                is AccountSuspendedError -> {
                    val suspendedUntil = error.until
                    val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                    AccountSuspendedDialog(suspendedUntil, onConfirm)
                }
                is ServerError -> {
                    val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                    ServerErrorDialog(onConfirm)
                }
                is NetworkError -> {
                    val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                    NetworkErrorDialog(onConfirm)
                }
                // These errors are dropped without showing anything.
                is CanceledRequestError, is SilentError, is DuplicateRequestError -> {
                    // The effect runs after composition, once per distinct error, so the list
                    // isn't changed while this function is still composing.
                    LaunchedEffect(error) {
                        viewModel.dismissError(error)
                    }
                }
                is UnexpectedError -> {
                    val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                    ErrorDialog(onConfirm)
                }
            }
        } else {
            // Any error that isn't an AppError falls back to the generic dialog.
            val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
            ErrorDialog(onConfirm)
        }
    }
}
