package app.giftbox

/**
 * Fetches the gifts and publishes them; a failure is reported to the view model.
 */
internal class GiftBoxFetchJob(
    private val viewModel: GiftBoxViewModel,
) {
    suspend operator fun invoke() {
        // Exactly one of the two branches below runs.
        val invoke = viewModel.getGiftBoxes.fetchGifts()
        invoke.onFailure { viewModel.reportError(it) }
        invoke.onSuccess { viewModel.gifts.value = it }
    }
}
