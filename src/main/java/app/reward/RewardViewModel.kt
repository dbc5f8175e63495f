package app.reward

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.community.util.LanraTroLessonResultNavRoute
import app.school.LessonReport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QuizRepository

data class RewardUiState(
    val showRewards: Boolean = false,
    val report: LessonReport = LessonReport(false, 0L, emptyList<Any>()),
    val shouldExit: Boolean? = null,
    val errors: List<Throwable> = emptyList(),
)

/** The rewards of a finished lesson period (the server's result of the route's entry); exit first shows them, then leaves. */
class RewardViewModel(savedStateHandle: SavedStateHandle, private val quizRepository: QuizRepository) : ViewModel() {
    private val route = savedStateHandle.toRoute<LanraTroLessonResultNavRoute>()
    val uiState = MutableStateFlow(RewardUiState())

    init {
        viewModelScope.launch {
            quizRepository.fetchQuizResult(route.dailyId, route.stageId, route.entryId)
                .onSuccess { r -> uiState.update { it.copy(report = LessonReport(r.isComplete, r.stageNumber, r.rewards)) } }
                .onFailure { e -> uiState.update { it.copy(errors = it.errors + e) } }
        }
    }

    /** With rewards to show, the rewards dialog opens; with none, the screen leaves. */
    fun checkRewards() = uiState.update {
        if (it.report.rewards.isEmpty()) it.copy(shouldExit = true) else it.copy(showRewards = true)
    }

    /** The dialog was seen and closed: the screen leaves. */
    fun onRewardsDialogShown() = uiState.update { it.copy(showRewards = false, shouldExit = true) }

    fun onErrorHandled(error: Throwable) = uiState.update { it.copy(errors = it.errors - error) }
}
