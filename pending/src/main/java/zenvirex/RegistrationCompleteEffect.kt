/*
 * Reacts to the form's current event when invoked: on ScreenCallback it shows the
 * inquiry-registered toast and then calls onRegistered; on AnimationData it does nothing, so the
 * no-event state set at start is ignored.
 */
package zenvirex

import android.content.Context
import compose.runtime.internal.w0_2
import kr.landebex.solroro.R
import toast.showFormattedToast

internal class RegistrationCompleteEffect(
    private val context: Context,
    private val onRegistered: () -> Unit,
    private val state: w0_2<ZenviRexFormUiState>,
) {
    suspend operator fun invoke() {
        when (state.value.event) {
            ScreenCallback -> {
                context.showFormattedToast(R.string.inquiry_has_been_registered)
                onRegistered()
            }
            AnimationData -> Unit
        }
    }
}
