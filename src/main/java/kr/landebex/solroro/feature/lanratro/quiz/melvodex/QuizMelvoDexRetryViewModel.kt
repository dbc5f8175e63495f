package kr.landebex.solroro.feature.lanratro.quiz.melvodex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.callelio.RetryInfo
import app.community.util.LanraTroMelvoDexResultNavRoute
import app.model.AdFormat
import ads.AdRewardedEvent
import ads.SolroroAds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QuizRepository
import timber.log.Timber

/**
 * A finished fan test's retry: whether the server allows one more, and the retry itself, paid with
 * the retry cost or with a watched ad (solveType); retried turns true when the server took it.
 */
class QuizMelvoDexRetryViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: QuizRepository,
    private val solroroAds: SolroroAds,
) : ViewModel() {
    data class UiState(val retryInfo: RetryInfo? = null, val retried: Boolean = false, val error: Throwable? = null)

    private val route = savedStateHandle.toRoute<LanraTroMelvoDexResultNavRoute>()
    val weeklyId = route.weeklyId
    val entryId = route.entryId
    private val mutableState = MutableStateFlow(UiState())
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

    /** Retries once the ad stand-in's rewarded ad has paid out. */
    fun retryWithAd() {
        viewModelScope.launch {
            solroroAds.loadAds(AdFormat.Rewarded to 30.seconds).collect { event ->
                if (event is AdRewardedEvent) retry(AdFormat.Rewarded)
            }
        }
    }

    private fun onError(error: Throwable) {
        Timber.d(error)
        mutableState.update { it.copy(error = error) }
    }
}
