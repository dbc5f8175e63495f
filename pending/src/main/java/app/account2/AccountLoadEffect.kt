/*
 * Fires the load callback once the state read from stateFlow carries MultiRoleHolder, then resets
 * the event so later invocations skip it.
 */
package app.account2

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

class AccountLoadEffect(
    private val onLoad: () -> Unit,
    private val viewModel: FormViewModel,
    private val stateFlow: State<AccountInfoUiState>,
) {
    operator fun invoke() {
        when (stateFlow.value.event) {
            MultiRoleHolder -> {
                onLoad()
                // Updates viewModel.uiState rather than stateFlow; invoke only loads again after
                // that reset is seen in stateFlow and a new MultiRoleHolder arrives.
                viewModel.uiState.update { it.copy(event = EventHolder) }
            }
            EventHolder -> Unit
        }
    }
}
