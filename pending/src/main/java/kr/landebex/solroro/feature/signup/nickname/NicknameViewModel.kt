package kr.landebex.solroro.feature.signup.nickname

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.AlarmType
import errors.DuplicateNicknameError
import errors.UnavailableNicknameError
import flowops.DebounceOperator
import flowops.FlowPipeline
import flowops.RankingChange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import app.compose.MultiLambda
import network.NetworkMonitor
import app.nickname.CheckResult
import app.nickname.CheckingState
import app.nickname.DuplicatedError
import app.nickname.FailState
import app.nickname.FormatError
import nickname.NicknameFlowCollector
import app.nickname.SuccessState
import app.nickname.UnavailableError
import app.nickname.UnexpectedNetworkError
import app.repository.FavoriteArtistRepository
import app.ui4.NavArgLambda

class NicknameViewModel(
    networkMonitor: NetworkMonitor,
    private val nicknameRepository: FavoriteArtistRepository
) : ViewModel() {

    /**
     * Raw nickname text, empty until the user types.
     */
    private val mutableState = MutableStateFlow("")

    val state = mutableState.asStateFlow()

    /**
     * Starts as true so no offline state shows before the first reading. The upstream stays active
     * for 5000 ms after the last subscriber leaves.
     */
    val isNetworkAvailable = networkMonitor.flow
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            initialValue = true
        )

    /**
     * Reads state, so state must be declared above. Stops as soon as no one subscribes, and
     * CheckingState is shown until the first result.
     */
    val validationResult: StateFlow<CheckResult> = RankingChange(
        14,
        FlowPipeline(
            DebounceOperator(
                MultiLambda(
                    16,
                    NavArgLambda.twentyTwoArgSingleton
                ),
                FlowPipeline(
                    NicknameFlowCollector(state, null)
                ),
                null
            ),
            2
        ),
        this
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        CheckingState
    )

    /**
     * The * lets this match the empty string; validateNickname returns early for empty input.
     */
    private val ALPHANUMERIC_KOREAN_REGEX = "^[\\da-zA-Z\uac00-\ud7a3]*$".toRegex()

    // Characters matching this count twice towards the nickname length limit
    private val hangulRegex = "^[\u3131-\ud558-\u3163\uac00-\ud7a3]+$".toRegex()

    companion object {
        suspend fun validateNickname(
            model: NicknameViewModel,
            nickname: String
        ): CheckResult {
            // An empty field yields CheckingState, not a format error.
            if (nickname.isEmpty()) {
                return CheckingState
            }

            // Needs at least 2 characters and a weighted total of at most 15. Eight characters
            // matching hangulRegex weigh 16 and fail, while 15 non-matching characters weigh 15
            // and pass.
            val isValidFormat = nickname.length >= 2 &&
                nickname.sumOf { if (model.hangulRegex.matches(it.toString())) 2 else 1 } <= 15 &&
                model.ALPHANUMERIC_KOREAN_REGEX.matches(nickname)

            if (!isValidFormat) {
                return FailState(FormatError)
            }

            // Only reached once the format check passes, so malformed names never go to the
            // repository.
            return model.nicknameRepository.loadGlobal(nickname)
                .fold(
                    onSuccess = { SuccessState },
                    onFailure = {
                        when (it) {
                            // Failures not listed here map to UnexpectedNetworkError.
                            DuplicateNicknameError -> FailState(DuplicatedError)
                            is AlarmType,
                            UnavailableNicknameError -> FailState(UnavailableError)
                            else -> FailState(UnexpectedNetworkError)
                        }
                    }
                )
        }

    }
}
