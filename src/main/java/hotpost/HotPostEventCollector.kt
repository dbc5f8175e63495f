/*
 * Collects one of two HotPostViewModel event streams, chosen by label: 0 takes navigation pairs of
 * community and post ids, and any other label takes dialog booleans. After acting on an event, the
 * collector resets the matching state flow, so a value that is collected again does not repeat the
 * action.
 */
package hotpost

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment

class HotPostEventCollector(val fragment: HotPostFragment, val label: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                // A null pair means no navigation is pending, so nothing happens.
                val state = value as Pair<*, *>? ?: return
                // Reading through Number accepts any boxed numeric type before it is widened to
                // Long.
                val communityId = (state.first as Number).toLong()
                val postId = (state.second as Number).toLong()
                fragment.findNavController().navigate(
                    R.id.communityPostsDetailFragment,
                    bundleOf("communityId" to communityId, "postId" to postId, "fromHome" to 102),
                )
                // Consume the navigation event: clearing the value keeps a replayed state from
                // navigating twice.
                fragment.viewModel.navigationState.value = null
            }
            else -> {
                // False does nothing, and only true shows the dialog.
                if (value as Boolean) {
                    TitleDialog(fragment.getString(R.string.community_post_gone)).show(fragment.childFragmentManager, null)
                    // Resetting to false means each true value shows one dialog.
                    fragment.viewModel.dialogState.value = false
                }
            }
        }
    }
}
