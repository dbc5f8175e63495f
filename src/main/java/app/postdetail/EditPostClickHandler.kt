/*
 * Each click launches a separate loadPostDetail coroutine in the view model's scope, so repeated
 * clicks start independent loads.
 */
package app.postdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

class EditPostClickHandler(
    private val viewModel: CommunityPostsDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.loadPostDetail() }
    }
}
