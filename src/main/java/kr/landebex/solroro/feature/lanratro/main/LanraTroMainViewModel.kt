package kr.landebex.solroro.feature.lanratro.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import app.callelio.EndState
import app.callelio.LanraTroWeeklyQuiz
import app.callelio.WeeklyQuizRanks
import app.lanratro.LanraTroMainUiState
import app.lanratro.LoadAllSectionsJob
import repository.QuizRepository

class LanraTroMainViewModel(
    val repository: QuizRepository
) : ViewModel() {
    /**
     * Placeholder values with an epoch-zero Instant and empty lists, until the load jobs
     * (LoadAllSectionsJob) fill them from the server.
     */
    val mutableState = MutableStateFlow(
        LanraTroMainUiState(
            false,
            false,
            emptyList(),
            LanraTroWeeklyQuiz("", "", false, 0, EndState.instance, "", ""),
            Instant.fromEpochMilliseconds(0),
            WeeklyQuizRanks("", emptyList<Any>()),
            false,
            null,
        )
    )
    val state = mutableState.asStateFlow()

    init {
        refresh()
    }

    /** Loads the subjects, the weekly fan test and this week's ranking again (a pull, a return). */
    fun refresh() {
        viewModelScope.launch { LoadAllSectionsJob(this@LanraTroMainViewModel).run() }
    }
}
