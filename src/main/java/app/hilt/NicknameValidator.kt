/*
 * Validates a candidate nickname and writes the outcome into the view model's state as an error
 * status plus whether the change button is enabled. Cheap local checks run first: character set,
 * then minimum length, then weighted length. Each check stops at its first failure. Only a
 * nickname that passes all of them waits briefly and is sent to the repository for a server-side
 * check.
 */
package app.hilt

import app.exception.DuplicateNicknameException
import app.exception.ProhibitedNicknameException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel
import kr.landebex.solroro.feature.mypage.profile.copy
import kotlin.time.Duration.Companion.milliseconds

class NicknameValidator(val nickname: String, val viewModel: ChangeNicknameViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Rejects any character outside the allowed set and any space at all, so "ab c" fails here
        // before the length checks run.
        if (!Regex("^[0-9a-zA-Z\uac00-\ud7a3\\x20]*$").matches(nickname) || nickname.contains(" ")) {
            viewModel._state.update { it.copy(error = InvalidStatus.instance, enableChangeButton = false) }
            return
        }
        if (nickname.length < 2) {
            viewModel._state.update { it.copy(error = ShortStatus.instance, enableChangeButton = false) }
            return
        }
        // Hangul characters count as two toward the length limit
        var length = 0
        for (char in nickname) {
            if (Regex("^[\u3131-\ud558-\u3163\uac00-\ud7a3]+$").matches(char.toString())) {
                length += 2
            } else {
                length++
            }
        }
        // Worked example: seven Hangul syllables plus one Latin letter weigh 7×2+1 = 15 and pass,
        // while eight syllables weigh 16 and fail.
        if (length > 15) {
            viewModel._state.update { it.copy(error = LongStatus.instance, enableChangeButton = false) }
            return
        }
        // The delay is cancellable, so if this coroutine is cancelled during the wait, no verify
        // request is sent.
        delay(300.milliseconds)

        val result = viewModel.repository.verifyNickname(nickname)
        result.onFailure { failure ->
            val error = when (failure) {
                is DuplicateNicknameException -> DuplicatedStatus.instance
                is ProhibitedNicknameException -> BanWordStatus.instance
                else -> {
                    // Any failure other than duplicate or prohibited resets the state instead of
                    // showing an error status.
                    ChangeNicknameViewModel.resetState(viewModel)
                    return@onFailure
                }
            }
            viewModel._state.update { it.copy(error = error, enableChangeButton = false) }
        }.onSuccess {
            viewModel._state.update { it.copy(error = NoneStatus.instance, enableChangeButton = true) }
        }
    }

}
