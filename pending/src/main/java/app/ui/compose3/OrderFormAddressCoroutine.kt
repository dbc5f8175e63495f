/*
 * Fetches a session through the form ViewModel's phone validator, passes a successful result to
 * updateEmail, and clears the form through clearForm on failure.
 */
package app.ui.compose3

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel

internal class OrderFormAddressCoroutine(
    private val model: QualaNiaOrderFormViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fetched = model.phoneValidator.fetchSession()
        fetched.exceptionOrNull()?.let {
            QualaNiaOrderFormViewModel.clearForm(model)
        }
        fetched.onSuccess {
            model.updateEmail(it)
        }
    }
}
