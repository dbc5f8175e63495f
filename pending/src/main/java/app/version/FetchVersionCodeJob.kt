package app.version

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.remote.ItemSyncer

internal suspend fun VersionInfoViewModel.fetchVersionCode() {
    val result = (repository as ItemSyncer).countItems()
    result.onFailure { e ->
        Timber.e(e)
        // Cancellation is only logged and is not added to errors.
        if (e is CancellationException) return@onFailure
        mutableState.update {
            it.copy(errors = it.errors.plus(e))
        }
    }
    result.onSuccess { item ->
        mutableState.update { state -> state.copy(versionCodeFromServer = item) }
    }
}
