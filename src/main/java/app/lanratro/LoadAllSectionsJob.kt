/*
 * Refreshes the main screen by running the school-list, status and weekly-ranking loads at once
 * while isRefreshing is set.
 */
package app.lanratro

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel

class LoadAllSectionsJob(private val viewModel: LanraTroMainViewModel) {

    suspend fun run() {
        viewModel.mutableState.update { it.copy(isRefreshing = true) }

        awaitAll(
            viewModel.viewModelScope.async { LoadSchoolListJob(viewModel).run() },
            viewModel.viewModelScope.async { LoadStatusJob(viewModel).run() },
            viewModel.viewModelScope.async { LoadWeeklyScheduleJob(viewModel).run() },
        )

        // Reached only after all three finish; each job writes its own failures into state, so
        // isInit turns true even when a fetch fails.
        viewModel.mutableState.update { it.copy(isInit = true) }

        viewModel.mutableState.update { it.copy(isRefreshing = false) }
    }
}
