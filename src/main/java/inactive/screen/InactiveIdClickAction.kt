/*
 * A zero-argument click handler for the inactive-ID screen that picks its action by caseIndex: 0
 * launches checkLogin in the view model's scope, and any other value resets networkErrorState to
 * None.
 */
package inactive.screen

import androidx.lifecycle.viewModelScope
import app.payment.ui.NetworkErrorState.None
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.inactive.InactiveIdFragment

class InactiveIdClickAction(
    private val fragment: InactiveIdFragment,
    private val caseIndex: Int,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val value = fragment.inactiveIdViewModel
                // viewModelScope ties the request to the view model, not to the composable that
                // fired the click.
                value.viewModelScope.launch { checkLogin(value) }
            }
            else -> {
                val value = fragment.inactiveIdViewModel
                value.uiState.update { it: InactiveIdUiState ->
                    it.copy(
                        networkErrorState = None,
                    )
                }
            }
        }
    }
}
