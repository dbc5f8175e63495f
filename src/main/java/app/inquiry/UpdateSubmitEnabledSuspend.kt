package app.inquiry

/**
 * The emitted Boolean is dropped. The result is recomputed from the view model each time.
 */
class UpdateSubmitEnabledSuspend(val viewModel: MainViewModel) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        // True only when all four values are true. showLoading means non-empty text, showError
        // means at least 15 characters, categorySelected means a category is chosen, and
        // showRetry means an email is available.
        val isSubmitEnabled = viewModel.showLoading.value == true &&
            viewModel.showError.value == true &&
            viewModel.categorySelected.value == true &&
            viewModel.showRetry.value == true
        viewModel.showContent.value = isSubmitEnabled
    }
}
