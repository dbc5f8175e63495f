/*
 * Reacts to the current form event. One event does nothing, the registration event shows a
 * confirmation toast and then runs the success action, and any other event throws.
 */
package app.inquiry

import android.content.Context
import androidx.fragment.app.g0_2
import app.community.screen.CommunityComposables
import compose.runtime.internal.w0_2
import kr.landebex.solroro.R

class RegistrationToastEffect(private val context: Context, private val onSuccess: () -> Unit, private val formState: w0_2<Any?>) {
    operator fun invoke() {
        // The held state must be an InquiryFormUiState, or this cast fails.
        when ((formState.value as InquiryFormUiState).event) {
            AnimateEffect -> {
            }

            ArtistDetailInfo -> {
                CommunityComposables.showFormattedToast(context, R.string.inquiry_has_been_registered)
                onSuccess()
            }
            else -> throw g0_2(0)
        }
    }
}
