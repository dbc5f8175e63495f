package app.lanratro.enter

import androidx.lifecycle.viewModelScope
import app.callelio.CurrencyLimit
import app.callelio.RetryState as RetryEntry
import app.error.ApiError as SolroroCommonError
import timber.log.Timber
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel

class EnterCheckCoroutine(private val model: LanraTroMelvoDexEnterViewModel) {
    suspend fun run() {
        // Errors are logged, then stored: a SolroroCommonError is kept as is, and anything else
        // becomes TemporaryError. info is left unchanged on failure.
        val result = model.lessonRepository.fetchQuizDetails(model.weeklyId)
        result.exceptionOrNull()?.let { error ->
            Timber.d(error)
            if (error is SolroroCommonError) {
                model.mutableState.update { current -> current.copy(solroroCommonError = error) }
            } else {
                model.mutableState.update { current -> current.copy(state = TemporaryError.INSTANCE) }
            }
        }
        if (result.isFailure) {
            return
        }
        val weeklyQuizInfo = result.getOrThrow()
        val entryState = weeklyQuizInfo.entryState
        if (entryState is RetryEntry) {
            val retryState = entryState.entryCost
            if (retryState is CurrencyLimit) {
                // Only a prize retry starts a countdown. Other entry states only store info.
                val remainingTime = retryState.limitDateTime
                // Counts down to the entry time on the view model's dispatcher
                model.viewModelScope.launch(model.dispatcher) {
                    PollingCoroutine(remainingTime, model).run()
                }
            }
        }
        // info is stored after the countdown is launched, so the first countdown tick may run
        // before this update.
        model.mutableState.update { current -> current.copy(info = weeklyQuizInfo) }
    }
}
