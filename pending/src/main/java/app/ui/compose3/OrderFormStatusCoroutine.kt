/*
 * Fetches the current order through the repository and stores the returned value as the form's
 * addressSearchWebUrl; a failure clears the form.
 */
package app.ui.compose3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel

internal class OrderFormStatusCoroutine(
    private val model: QualaNiaOrderFormViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fetched = model.repository.fetchCurrentOrder()
        val error = fetched.exceptionOrNull()
        // Only a failure clears the form; on success the URL is written in a single state update.
        if (error != null) {
            QualaNiaOrderFormViewModel.clearForm(model)
        }
        fetched.onSuccess { url ->
            model.mutableUiState.update { state -> state.copy(addressSearchWebUrl = url) }
        }
    }
}
