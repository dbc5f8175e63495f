package kr.landebex.solroro.feature.lanratro.quiz.melvodex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.callelio.RetryInfo
import app.community.util.LanraTroMelvoDexResultNavRoute
import app.model.AdFormat
import ads.SolroroAds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QuizRepository
import melvodex.coroutines.RetryAdLoader
import timber.log.Timber

/**
 * A finished fan test's retry: whether the server allows one more, and the retry itself, paid with
 * the retry cost or with a watched ad (solveType); retried turns true when the server took it.
 */
class QuizMelvoDexRetryViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: QuizRepository,
    val solroroAds: SolroroAds,
) : ViewModel() {
    data class UiState(
        val retryInfo: RetryInfo? = null,
        val retried: Boolean = false,
        val error: Throwable? = null,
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

    fun retry(solveType: AdFormat?) {
        viewModelScope.launch {
            repository.submitQuizResponse(weeklyId, entryId, solveType)
                .onSuccess { mutableState.update { it.copy(retried = true) } }
                .onFailure(::onError)
        }
    }

    /** Retries once an ad has paid out: rewarded, else interstitial, else the house ad (RetryAdLoader). */
    fun retryWithAd() {
        if (mutableState.value.isRetryRequesting) return
        viewModelScope.launch { RetryAdLoader(this@QuizMelvoDexRetryViewModel).load() }
    }

    private fun onError(error: Throwable) {
        Timber.d(error)
        mutableState.update { it.copy(error = error) }
    }
}
