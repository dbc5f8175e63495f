package app.giftbox

/**
 * Fetches the gift detail flag and hands it to [resultCallback]; a failure is reported to
 * the view model.
 */
internal class GiftBoxResultJob(
    private val viewModel: GiftBoxViewModel,
    private val resultCallback: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        val result = viewModel.getGiftBoxes.fetchGiftDetail()
        result.onFailure { viewModel.reportError(it) }
        // The fetched Boolean is passed on unchanged. On failure the callback is never called.
        result.onSuccess { isEmpty -> resultCallback.invoke(isEmpty) }
    }
}
