/*
 * Copies the email from the data source into the UI state; on failure it reports the error and
 * leaves email unchanged.
 */
package app.account2

import kotlinx.coroutines.flow.update

class LoadEmailEffect(
    private val viewModel: FormViewModel,
) {
    suspend fun invoke() {
        viewModel.dataSource.load()
            .onFailure {
                viewModel.reportError(it)
            }
            .onSuccess { email ->
                viewModel.uiState.update { it.copy(email = email) }
            }
    }
}
