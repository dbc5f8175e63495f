/*
 * Collects isLoading from the fragment's view model, cast to CommunityCommentsViewModel, into
 * NetworkAlarm(fragment, 1); the cast throws for any other view model type.
 */
package app.community.history

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment

class CommentCountCollector(private val fragment: MyValriTraCommentTabFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.getViewModel() as CommunityCommentsViewModel).isLoading.collect(
            NetworkAlarm(fragment, 1))
    }
}
