/*
 * Hands the fragment's viewLifecycleOwner and a new CommentStateCollector to k_2.R0, the uiState
 * counterpart of CommentCountLifecycleLauncher's isLoading collector.
 */
package app.community.history

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment

class CommentTabLifecycleLauncher(private val fragment: MyValriTraCommentTabFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        k_2.R0(fragment.viewLifecycleOwner, CommentStateCollector(fragment))
    }
}
