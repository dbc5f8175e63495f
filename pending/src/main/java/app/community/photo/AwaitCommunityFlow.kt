/*
 * Suspends until the view model's navigator returns from awaitCommunity.
 */
package app.community.photo

suspend fun AwaitCommunityFlow(viewModel: CommunityTalraRelDetailViewModel) {
    viewModel.navigator.awaitCommunity()
}
