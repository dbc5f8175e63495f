package kr.landebex.solroro.feature.lanratro.quiz.melvodex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.callelio.RetryInfo
import app.community.util.LanraTroMelvoDexResultNavRoute
import app.error.ApiError
import app.repository.FavoriteArtistRepository
import app.visibility.HideAction
import app.visibility.VisibilityAction
import ads.SolroroAds
import melvodex.coroutines.MelvoDexRetryState
import melvodex.coroutines.NoneMelvoDexRetryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QuizRepository
import timber.log.Timber

/**
 * A finished fan test's retry: whether the server allows one more, and the retry itself, free, paid with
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
        val retryInfo: RetryInfo? = null,
        val quizMelvoDexRetryState: MelvoDexRetryState = NoneMelvoDexRetryState.INSTANCE,
        val notEnoughCurrencyDialogState: VisibilityAction = HideAction.INSTANCE,
        val solroroCommonError: ApiError? = null,
        val isRetryRequesting: Boolean = false,
        val showTemporaryErrorDialog: Boolean = false,
    )

    private val route = savedStateHandle.toRoute<LanraTroMelvoDexResultNavRoute>()
    val weeklyId = route.weeklyId
    val entryId = route.entryId
    val mutableState = MutableStateFlow(UiState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            repository.fetchQuizProgress(entryId, weeklyId)
                .onSuccess { info -> mutableState.update { it.copy(retryInfo = info) } }
                .onFailure(::onError)
        }
    }

    private fun onError(error: Throwable) {
        Timber.d(error)
        mutableState.update { if (error is ApiError) it.copy(solroroCommonError = error) else it.copy(showTemporaryErrorDialog = true) }
    }
}
