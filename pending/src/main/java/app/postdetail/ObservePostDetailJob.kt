/*
 * Collects the view model's post detail results while the view is started. Each result hides the
 * loading state; true toasts that the delete is complete, and false toasts the failure.
 */
package app.postdetail

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

internal suspend fun CommunityPostsDetailFragment.observePostDetail() {
    viewLifecycleOwner.collectWhenStarted {
        with(viewModel) {
            postDetail.collectLatest { result ->
                hideLoadingEx()
                if (result) {
                    showToast(getString(R.string.delete_complete))
                    // Only a true result leaves the screen.
                    findNavController().navigateUp()
                } else {
                    showToast(getString(R.string.delete_failed_message))
                }
            }
        }
    }
}
