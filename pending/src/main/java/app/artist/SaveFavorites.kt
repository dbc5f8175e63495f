/*
 * Saves the current EvneRen state through the repository and reports the outcome through appl
 * updates.
 */
package app.artist

import timber.log.Timber
import app.model.EvneRen
import app.remote.SyncRepository
import kotlinx.coroutines.CancellationException

/**
 * 保存用户选择的推领与第二/第三推
 */
internal suspend fun ArtistViewModel.saveFavorites() {
    val data = dataStateFlow.value as EvneRen
    val result = (repository as SyncRepository).saveCampaign(data)
    result.exceptionOrNull()?.let { throwable ->
        Timber.e(throwable)
        // A cancellation is logged but not added to errors, and any failure clears isSaving.
        if (throwable !is CancellationException) {
            appl {
                copy(
                    errors = errors + throwable
                )
            }
        }
        appl { copy(isSaving = false) }
    }
    if (result.isSuccess) {
        appl { copy(saved = true) }
    }
}
