/*
 * Turns a single-argument event into a call to a two-argument callback, with the variant choosing
 * which screen state supplies the second value. Variants 0 through 8 treat the argument as an
 * image index and pass it along with the image URL list read from the matching state. Where that
 * state holds images rather than URLs, the images are converted to strings first. Variant 9
 * replaces the held state, variant 10 validates an email, and any other variant pairs text with an
 * invitation's content. Each branch casts both the argument and the held state, so an argument or
 * state that does not match the variant fails with ClassCastException.
 */
package app.inquiry

import android.util.Patterns
import app.chat.CommunityPostDetailUiState
import app.community.postform.CommunityWritePostFormUiState
import app.inquiry3.InquiryResultUiState
import app.invite.InviteUserUiState
import app.zenvirex.ZenviRexUiState
import app.question.CallbackAdapter
import app.session3.LorraBexFormUiState
import compose.runtime.internal.w0_2
import zenvirex.ZenviRexFormUiState

class InquiryFieldCallback(
    private val variant: Int,
    private val callback: (Any?, Any?) -> Unit,
    private val formState: w0_2<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val index = p1 as Int
                // The index is forwarded unchanged and is not checked against the list size here.
                val imageUrls = (formState.value as InquiryFormUiState).imageState.images.map { it.toString() }
                callback(imageUrls, index)
            }
            1 -> {
                val index = p1 as Int
                val imageUrls = (formState.value as InquiryResultUiState).detail.inquiry.imageUrls
                callback(imageUrls, index)
            }
            2 -> {
                val index = p1 as Int
                val imageUrls = (formState.value as InquiryResultUiState).detail.response.imageUrls
                callback(imageUrls, index)
            }
            3 -> {
                val index = p1 as Int
                val imageUrls = (formState.value as CommunityWritePostFormUiState).imageState.images.map { it.toString() }
                callback(imageUrls, index)
            }
            4 -> {
                val index = p1 as Int
                val imageUrls = (formState.value as LorraBexFormUiState).postFormState.images.map { it.toString() }
                callback(imageUrls, index)
            }
            5 -> {
                val index = p1 as Int
                val imageUrls = (formState.value as CommunityPostDetailUiState).imageUrls
                callback(imageUrls, index)
            }
            6 -> {
                val index = p1 as Int
                val imageUrls = (formState.value as ZenviRexFormUiState).imageState.images.map { it.toString() }
                callback(imageUrls, index)
            }
            7 -> {
                val index = p1 as Int
                val imageUrls = (formState.value as ZenviRexUiState).detail.inquiry.imageUrls
                callback(imageUrls, index)
            }
            8 -> {
                val index = p1 as Int
                val imageUrls = (formState.value as ZenviRexUiState).detail.response.imageUrls
                callback(imageUrls, index)
            }
            9 -> {
                val count = p1 as Int
                // The callback is not called in this branch; it is wrapped with the count and mode
                // 2, and that wrapper becomes the new state value.
                formState.value = CallbackAdapter(callback, count, 2)
            }
            10 -> {
                val email = p1 as String
                val isValid = email.isNotEmpty() &&
                        Patterns.EMAIL_ADDRESS.matcher(email).matches()
                formState.value = isValid
                callback(email, formState.value as Boolean)
            }
            else -> {
                // Every variant outside 0 to 10 reaches this branch, so the held state must be an
                // invitation state.
                val text = p1 as String
                callback(
                    text,
                    (formState.value as InviteUserUiState).content
                )
            }
        }
    }
}
