/*
 * Checks a sign-up nickname as it is typed. The field's text goes into one StateFlow. Once it
 * stops changing, it is checked first locally for length and characters and then by the
 * repository, and the outcome is exposed as validationResult. Network availability is republished
 * separately as its own StateFlow.
 */
package kr.landebex.solroro.feature.signup.nickname

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exception.DuplicateNicknameException
import app.exception.ProhibitedNicknameException
import app.network3.ConnectivityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import app.nickname.CheckResult
import app.nickname.CheckingState
import app.nickname.DuplicatedError
import app.nickname.FailState
import app.nickname.FormatError
import app.nickname.SuccessState
import app.nickname.UnavailableError
import app.nickname.UnexpectedNetworkError
import app.repository.FavoriteArtistRepository

class NicknameViewModel(
    networkMonitor: ConnectivityState,
    private val nicknameRepository: FavoriteArtistRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow("")

    val state = mutableState.asStateFlow()

    /** The step's field: each change is checked once typing pauses (validationResult). */
    fun onNicknameChange(nickname: String) {
        mutableState.value = nickname
    }

    /**
     * Emits true until the monitor's first value arrives, and keeps collecting upstream for 5
     * seconds after the last collector leaves.
     */
    @Suppress("UNCHECKED_CAST")
    val isNetworkAvailable = (networkMonitor.flow as kotlinx.coroutines.flow.Flow<Boolean>)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            initialValue = true
        )

    /**
     * Only a value left unchanged for 300 ms is checked. mapLatest cancels a check still waiting
     * on the repository when a newer value arrives. Before the first result, and for an empty
     * field, the state is CheckingState.
     */
    val validationResult: StateFlow<CheckResult> = state.debounce(300).mapLatest { validateNickname(this, it) }
        .stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        CheckingState.INSTANCE
    )

    private val ALPHANUMERIC_KOREAN_REGEX = "^[\\da-zA-Z\uac00-\ud7a3]*$".toRegex()

    // Characters matching this count twice towards the nickname length limit
    private val hangulRegex = "^[\u3131-\ud558-\u3163\uac00-\ud7a3]+$".toRegex()

    companion object {
        suspend fun validateNickname(
            model: NicknameViewModel,
            nickname: String
        ): CheckResult {
            if (nickname.isEmpty()) {
                return CheckingState.INSTANCE
            }

            // Example: "ab가" has length 3 and weight 1+1+2 = 4, so it passes. Eight Hangul
            // syllables weigh 16 and exceed 15, and a space or symbol fails the character regex.
            val isValidFormat = nickname.length >= 2 &&
                nickname.sumOf { if (model.hangulRegex.matches(it.toString())) 2 else 1 } <= 15 &&
                model.ALPHANUMERIC_KOREAN_REGEX.matches(nickname)

            if (!isValidFormat) {
                return FailState(FormatError.INSTANCE)
            }

            // Reached only for well-formed names, so the server never sees format failures. Any
            // failure other than the two known exceptions becomes UnexpectedNetworkError.
            return model.nicknameRepository.verifyNickname(nickname)
                .fold(
                    onSuccess = { SuccessState.INSTANCE },
                    onFailure = {
                        when (it) {
                            is DuplicateNicknameException -> FailState(DuplicatedError.INSTANCE)
                            is ProhibitedNicknameException -> FailState(UnavailableError.INSTANCE)
                            else -> FailState(UnexpectedNetworkError.INSTANCE)
                        }
                    }
                )
        }

    }
}
