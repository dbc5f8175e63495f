package app.giftbox

/**
 * Fetches the gifts and publishes them; a failure is reported to the view model.
 */
internal class GiftBoxFetchJob(
    private val viewModel: GiftBoxViewModel,
) {
    suspend operator fun invoke() {
        // Exactly one of the two branches below runs.
        val result = viewModel.getGiftBoxes.fetchGifts()
        result.onFailure { viewModel.reportError(it) }
        result.onSuccess { viewModel.gifts.value = it }
    }
}
