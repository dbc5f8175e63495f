/*
 * Exposes a MelvoDexLoadingUiState through a read-only StateFlow, and resetLoading swaps in a
 * freshly built default state in place of whatever the previous value held.
 */
package kr.landebex.solroro.feature.lanratro.loading

import androidx.lifecycle.ViewModel
import app.melvodex.MelvoDexLoadingUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.QuizRepository

class MelvoDexLoadingViewModel(
    val repository: QuizRepository
): ViewModel() {
    @JvmField val mutableState = MutableStateFlow(MelvoDexLoadingUiState())
    val state = mutableState.asStateFlow()

    fun resetLoading() {
        mutableState.update { prev ->
            MelvoDexLoadingUiState()
        }
    }
}
