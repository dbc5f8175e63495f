package kr.landebex.solroro.feature.lanratro.main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Instant
import app.callelio.EndState
import app.callelio.LanraTroWeeklyQuiz
import app.callelio.WeeklyQuizRanks
import app.lanratro.LanraTroMainUiState
import app.network.chat.QuizRepository

class LanraTroMainViewModel(
    private val repository: QuizRepository
) : ViewModel() {
    /**
     * Placeholder values with an epoch-zero Instant and empty lists. No member of this class
     * writes weeklyFlow, so state always holds these defaults.
     */
    private val weeklyFlow = MutableStateFlow(
        LanraTroMainUiState(
            false,
            false,
            emptyList(),
            LanraTroWeeklyQuiz("", "", false, 0, EndState, "", ""),
            Instant.fromEpochMilliseconds(0),
            WeeklyQuizRanks("", emptyList()),
            false,
            null,
        )
    )
    val state = weeklyFlow.asStateFlow()

}
