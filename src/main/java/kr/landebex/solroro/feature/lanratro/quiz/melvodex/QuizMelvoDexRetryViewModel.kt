package kr.landebex.solroro.feature.lanratro.quiz.melvodex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.ui.util2.LanraTroQuizMelvoDexNavRoute
import app.error.ApiError
import app.repository.FavoriteArtistRepository
import app.visibility.HideAction
import app.visibility.VisibilityAction
import ads.SolroroAds
import melvodex.coroutines.MelvoDexRetryState
import melvodex.coroutines.NoneMelvoDexRetryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.QuizRepository

/**
 * The fan test's retry after a wrong answer (its sheet shows the server's retry info): free, paid with
 * the retry cost (RetryCallbackAdapter, RetryCurrencyCallbackAdapter) or with a watched ad (RetryAdLoader);
 * quizMelvoDexRetryState turns to RetryRequest when the server took it.
 */
class QuizMelvoDexRetryViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: QuizRepository,
    val solroroAds: SolroroAds,
    val session: FavoriteArtistRepository,
) : ViewModel() {
    data class UiState(
        val quizMelvoDexRetryState: MelvoDexRetryState = NoneMelvoDexRetryState.INSTANCE,
        val notEnoughCurrencyDialogState: VisibilityAction = HideAction.INSTANCE,
        val solroroCommonError: ApiError? = null,
        val isRetryRequesting: Boolean = false,
        val showTemporaryErrorDialog: Boolean = false,
    )

    private val route = savedStateHandle.toRoute<LanraTroQuizMelvoDexNavRoute>()
    val weeklyId = route.weeklyId
    val entryId = route.entryId
    val mutableState = MutableStateFlow(UiState())
    val state = mutableState.asStateFlow()
}
