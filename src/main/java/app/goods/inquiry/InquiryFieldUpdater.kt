/*
 * Callback that writes one edited inquiry field into the form view model, picking the target by
 * kind: 0 sets the email in the form state, 1 sets the title and 2 the content in the UI state,
 * and any other kind removes a post image by its Uri. Each write reads the current state, builds a
 * copy and retries the compare-and-set until no other write got in between.
 */
package app.goods.inquiry

import android.net.Uri
import app.actions.copy
import app.obritec.ui2.withoutPostImage
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel

class InquiryFieldUpdater(
    private val model: GoodsInquiryFormViewModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The cast follows kind, so a value of the wrong type throws ClassCastException: kinds
            // 0 to 2 expect a String, all others a Uri.
            0, 1, 2 -> updateField(value as String)
            else -> removePostImage(value as Uri)
        }
    }

    private fun updateField(newValue: String) {
        when (kind) {
            0 -> {
                val formState = model._formState
                while (true) {
                    val oldState = formState.value
                    val newState = oldState.copy(email = newValue)
                    if (formState.compareAndSet(oldState, newState)) {
                        break
                    }
                }
            }
            1 -> {
                val uiState = model._uiState
                while (true) {
                    val oldState = uiState.value
                    val newState = oldState.copy(title = newValue)
                    if (uiState.compareAndSet(oldState, newState)) {
                        break
                    }
                }
            }
            else -> {
                val uiState = model._uiState
                while (true) {
                    val oldState = uiState.value
                    val newState = oldState.copy(content = newValue)
                    if (uiState.compareAndSet(oldState, newState)) {
                        break
                    }
                }
            }
        }
    }

    private fun removePostImage(uri: Uri) {
        val uiState = model._uiState
        while (true) {
            val oldState = uiState.value
            val newState = oldState.withoutPostImage(uri)
            if (uiState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }
}
