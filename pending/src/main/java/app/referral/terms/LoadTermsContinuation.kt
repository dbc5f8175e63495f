package app.referral.terms

import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Loads the terms into the referral state; a failure is logged and, unless it
 * is a cancellation, appended to the state's errors.
 */
suspend fun loadTermsContinuation(referralViewModel: StateViewModel) {
    val result = referralViewModel.repository.loadExpLogs()
    result.onFailure { error ->
        Timber.e(error)
        // Every failure is logged, but a cancellation is never added to errors.
        if (error !is CancellationException) {
            referralViewModel.stateFlow.update { it.copy(errors = it.errors + error) }
        }
    }
    // On success the terms list is replaced, not merged.
    result.onSuccess { terms ->
        referralViewModel.stateFlow.update { it.copy(termsList = terms) }
    }
}
