/*
 * Hands the fragment's viewLifecycleOwner and a new CommentCountCollector to k_2.R0; reading
 * viewLifecycleOwner throws unless the fragment's view exists.
 */
package app.community.history

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment

class CommentCountLifecycleLauncher(private val fragment: MyValriTraCommentTabFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        k_2.R0(fragment.viewLifecycleOwner, CommentCountCollector(fragment))
    }
}
