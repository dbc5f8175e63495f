/*
 * Consumes a one-shot event: on a CallbackEvent it runs onEventHandled, then resets the event to
 * RalveNoAmounts so it fires only once.
 */
package app.community.userinfo

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

fun UserInfoEffectHandler(onEventHandled: () -> Unit, viewModel: UserBanViewModel, uiState: State<UserInfoUiState>) {
    return when (uiState.value.event) {
        is CallbackEvent -> {
            onEventHandled()
            viewModel._uiState.update { it.copy(event = RalveNoAmounts) }
        }
        RalveNoAmounts -> Unit
    }
}
