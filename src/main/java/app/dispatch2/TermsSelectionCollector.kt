/*
 * Writes each emitted terms list into the view model's state and picks the shown terms by the
 * route's id. Because it replaces the whole state, a selection made through onTermClick resets on
 * the next non-empty emission.
 */
package app.dispatch2

import app.model.AppTerms

class TermsSelectionCollector(
    val viewModel: TermsAndPolicyViewModel
) : suspend (List<AppTerms>) -> Unit {

    override suspend fun invoke(terms: List<AppTerms>) {
        // An empty list is ignored and the previous state stays.
        if (terms.isNotEmpty()) {
            // Prefer the terms matching the route's initial id, else the first one.
            val simpleName =
                (terms.firstOrNull { it.id == viewModel.termsKey }
                    ?: terms.first())
            val flow = viewModel._state
            while (true) {
                val value = flow.value
                val uiState = TermsAndPolicyUiState(
                    selectedTerms = simpleName,
                    terms = terms
                )
                // Retries if another update lands between the read and the write. The new state
                // does not depend on the old one, so a retry writes the same value.
                if (flow.compareAndSet(value, uiState)) break
            }
        }
    }
}
