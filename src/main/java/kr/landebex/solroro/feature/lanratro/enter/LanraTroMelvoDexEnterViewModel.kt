/*
 * Holds the state of the screen for entering a weekly MelvoDex quiz, keyed by the weeklyId passed
 * in through saved state. fetchWeeklyInfo and enterMelvoDex are suspend functions, so the caller
 * runs them in its own coroutine. Each one loads the weekly quiz through QuizRepository and writes
 * one result into mutableState: Ready with the loaded info, MelvoDexClosed, TemporaryError,
 * NotEnoughCurrency (enterMelvoDex only), or a common error in solroroCommonError. The screen
 * observes state and acts on the result, then calls resetState so that the same result is not
 * handled again.
 */
package kr.landebex.solroro.feature.lanratro.enter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ads.SolroroAds
import app.model.ProportionInfo
import app.error.Closed
import app.error2.BadRequest
import app.error.ApiError as PodoalCommonError
import app.lanratro.enter.MelvoDexClosed
import app.lanratro.enter.MelvoDexEnterUiState
import app.lanratro.enter.NoneState
import app.lanratro.enter.NotEnoughCurrency
import app.lanratro.enter.Ready
import app.lanratro.enter.TemporaryError
import app.lanratro.enter.copy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant
import timber.log.Timber
import app.callelio.EndState
import app.callelio.FirstState
import app.callelio.WeeklyQuizInfo
import repository.QuizRepository

class LanraTroMelvoDexEnterViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val lessonRepository: QuizRepository,
    @JvmField val ads: SolroroAds
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the saved state has no weeklyId entry, so the
     * view model fails at construction rather than when it first loads.
     */
    @JvmField val weeklyId : String = checkNotNull(savedStateHandle["weeklyId"])
    /**
     * Starts with a placeholder WeeklyQuizInfo that has epoch-zero instants and empty lists,
     * NoneState and no common error, until one of the loads replaces the outcome.
     */
    @JvmField val mutableState = MutableStateFlow(
        MelvoDexEnterUiState(
            WeeklyQuizInfo("", Instant.fromEpochMilliseconds(0), Instant.fromEpochMilliseconds(0), EndState.instance, FirstState.INSTANCE, emptyList<Any>(), "", 0, "", "", emptyList<Any>()),
            0,
            false,
            NoneState.INSTANCE,
            null
        )
    )
    val state = mutableState.asStateFlow()

    suspend fun fetchWeeklyInfo() {
        lessonRepository.loadWeeklyQuiz(weeklyId).onFailure { error ->
            Timber.d(error)
            // The first matching branch wins, so Closed is tested before the broader
            // PodoalCommonError. A common error only sets solroroCommonError and leaves state as it
            // was.
            when (error) {
                is Closed -> {
                    // Only the outcome field changes; copy keeps the quiz info and other fields as
                    // they were.
                    mutableState.update {
                        it.copy(state = MelvoDexClosed.INSTANCE)
                    }
                }

                is PodoalCommonError -> {
                    mutableState.update {
                        it.copy(solroroCommonError = error)
                    }
                }

                else -> {
                    mutableState.update {
                        it.copy(state = TemporaryError.INSTANCE)
                    }
                }
            }
        }.onSuccess { info ->
            mutableState.update {
                // Ready carries the loaded info; it stays in state until resetState or a later
                // load replaces it.
                it.copy(state = Ready(info))
            }
        }
    }

    suspend fun enterMelvoDex(useSkipAd: ProportionInfo) {
        // The same weekly-quiz request as fetchWeeklyInfo, with one more failure case.
        lessonRepository.loadWeeklyQuiz(weeklyId).onFailure { error ->
            Timber.d(error)
            // The branches are tried from the top, so Closed wins first and a BadRequest becomes
            // NotEnoughCurrency before the common-error branch is reached.
            when (error) {
                is Closed -> {
                    mutableState.update {
                        it.copy(state = MelvoDexClosed.INSTANCE)
                    }
                }

                is BadRequest -> {
                    mutableState.update {
                        // useSkipAd is used only here and is passed along inside
                        // NotEnoughCurrency.
                        it.copy(state = NotEnoughCurrency(useSkipAd))
                    }
                }

                is PodoalCommonError -> {
                    mutableState.update {
                        it.copy(solroroCommonError = error)
                    }
                }

                else -> {
                    mutableState.update {
                        it.copy(state = TemporaryError.INSTANCE)
                    }
                }
            }
        }.onSuccess { lessonInfo ->
            mutableState.update {
                it.copy(state = Ready(lessonInfo))
            }
        }
    }

    /**
     * Only clears the outcome so it is not handled twice. solroroCommonError is left as is.
     */
    fun resetState() {
        mutableState.update {
            it.copy(state = NoneState.INSTANCE)
        }
    }
}
