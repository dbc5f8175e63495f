package refresh

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import community.search.internal.RefreshJob
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.community.search.CommunitySearchFragment

/**
 * A pull-to-refresh listener (R8-merged; kind picks the screen). Kind 3: the community search's
 * pull loads its lists again (RefreshJob). No other kind is in the tree.
 */
class RefreshListener(private val owner: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            3 -> {
                val viewModel = (owner as CommunitySearchFragment).viewModel
                viewModel.viewModelScope.launch { RefreshJob(viewModel).invoke(this) }
            }
        }
    }
}
