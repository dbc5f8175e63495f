/*
 * Fetches the lesson report for the ids held by a LessonResultViewModel and writes the result into
 * that view model's stateFlow. A finished report also triggers a link sync.
 */
package app.actions

import timber.log.Timber
import app.remote.SyncRepository
import app.remote2.RemoteMusicRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class LessonResultLoader(
    private val repository: RemoteMusicRepository,
    private val viewModel: LessonResultViewModel,
    private val session: SyncRepository,
) {
    suspend fun load() {
        repository.getSimilar(
            viewModel.lessonId,
            viewModel.unitId,
            viewModel.mode
        ).onFailure {
            Timber.d(it)
            // A cancelled load is logged but adds nothing to errors.
            if (it !is CancellationException) {
                viewModel.stateFlow.update { prev -> prev.copy(errors = prev.errors + it) }
            }
        }.onSuccess { report ->
            viewModel.stateFlow.update { prev -> prev.copy(isInit = true, report = report) }
            if (report.isFinished) {
                session.syncLinks()
            }
        }
    }
}
