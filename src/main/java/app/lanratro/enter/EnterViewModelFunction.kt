/*
 * Wraps two view-model actions as a no-argument function chosen by kind: 0 starts the enter flow,
 * and any other value calls resetState.
 */
package app.lanratro.enter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel

class EnterViewModelFunction(private val model: LanraTroMelvoDexEnterViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // onEnterClick: ignored while an enter request is running
            0 -> {
                val viewModel = model
                // The entry state the coroutine branches on comes from this snapshot, taken at
                // click time, not from a later read.
                val uiState = viewModel.state.value
                if (uiState.isEnterRequesting) {
                    return
                }
                viewModel.viewModelScope.launch {
                    MelvoDexStateCoroutine(viewModel, uiState).run()
                }
            }
            else -> {
                model.resetState()
            }
        }
    }
}
