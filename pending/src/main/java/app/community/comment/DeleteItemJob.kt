/*
 * Deletes one comment by its id under the view model's owner and repo name; only a failure touches
 * state, by going to reportError.
 */
package app.community.comment

import community.CommunityComment

class DeleteItemJob(
    private val viewModel: PageViewModel,
    private val item: CommunityComment
) {
    suspend fun run() {
        viewModel
            .repository
            .deleteItem(
                viewModel.ownerId,
                viewModel.repoName,
                this.item.id
            )
            .fold(
                onSuccess = {

                },
                onFailure = {
                    viewModel.reportError(it)
                }
            )
    }
}
