/*
 * Saves the form's current snapshot through the repository and records the result in
 * PlaybackViewModel's uiState. isLoading is set to true before the save and back to false after
 * the result is handled. On success a Replaced event carrying the saved info is appended; a
 * BadRequest appends Ignore without logging; any other failure is logged with Timber and added to
 * errors.
 */
package app.syroro

import app.error.BadRequest as EventStateB
import app.farm.ui.toCardState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * 入力した情報を保存する
 */
suspend fun PlaybackViewModel.loadSnapshotInfo() {
    uiState.update { formState ->
        formState.copy(isLoading = true)
    }
    // 入力の保存
    val updatedSnapshotInfo = snapshotState.value.toCardState()
    repository.saveEntry(
        orderId = orderId,
        info = updatedSnapshotInfo
    ).fold(
        onSuccess = {
            // 保存に成功した場合
            // Snapshot にを最新のデータにすることを指示する
            uiState.update { formState ->
                formState.copy(
                    events = formState.events + listOf(Replaced(info = updatedSnapshotInfo))
                )
            }
        },
        onFailure = { e ->
            when (e) {
                // ログ出さずに、進める
                is EventStateB -> uiState.update { formState ->
                    formState.copy(events = formState.events + listOf(Ignore))
                }
                else -> {
                    Timber.e(e)
                    // CancellationException is logged but kept out of the errors list.
                    if (e !is CancellationException) {
                        uiState.update { formState ->
                            formState.copy(errors = formState.errors + listOf(e))
                        }
                    }
                }
            }
        }
    )

    uiState.update { formState ->
        formState.copy(isLoading = false)
    }
}
