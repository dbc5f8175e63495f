/*
 * Zero-argument action bound to the main view model. Kind 0 calls refresh, and any other kind
 * clears the success snackbar message in uiState.
 */
package app.galnenor.open

import app.ui.compose2.ErrorMessageProvider
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel

class ViewModelActionLambda(
    private val model: QualaNiaMainViewModel,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> model.refresh()
            else -> {
                val stateFlow = model.uiState
                // compareAndSet retries until no concurrent write slipped in between the read and
                // the set, so other fields written meanwhile are kept.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, value.copy(successPostSnackBarMessage = ErrorMessageProvider.empty))) {
                        break
                    }
                }
            }
        }
    }
}
