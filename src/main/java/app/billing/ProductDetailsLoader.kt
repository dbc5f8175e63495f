package app.billing

import kotlinx.coroutines.flow.update
import popup.ShowPackageInfo

/**
 * A package's info (its row's info button, while no other is being asked for): the server's info
 * popup in the info dialog. A failure is reported as the view model reports its errors.
 */
internal class ProductDetailsLoader(
    private val viewModel: MelmeTiaViewModel,
    private val productId: String,
) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isPackageInfoRequesting = true) }
        viewModel.catalogSource.fetchPackageInfo(productId)
            .onSuccess { info -> viewModel.uiState.update { it.copy(infoDialogState = ShowPackageInfo(info)) } }
            .onFailure { viewModel.handleError(it) }
        viewModel.uiState.update { it.copy(isPackageInfoRequesting = false) }
    }
}
