/*
 * Asks for a feed refresh by emitting Unit on refreshTrigger.
 */
package app.feed2

suspend fun emitPageRefresh(
    viewModel: FeedViewModel
) {
    viewModel.refreshTrigger.emit(Unit)
}
