/*
 * Collects uiState from the fragment's view model, cast to CommunityCommentsViewModel, into
 * NetworkAlarm(fragment, 0), the counterpart of CommentCountCollector's isLoading collection.
 */
package app.community.history

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment

class CommentStateCollector(private val fragment: MyValriTraCommentTabFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.getViewModel() as CommunityCommentsViewModel).uiState.collect(NetworkAlarm(fragment, 0))
    }
}
