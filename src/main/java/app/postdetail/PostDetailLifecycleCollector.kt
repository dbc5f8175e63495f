package app.postdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

/** The comment list's collector as the fragment launches it: while the view is started, each list of commentsFlow goes to PostDetailCollector kind 3. */
@Suppress("UNUSED_PARAMETER")
fun PostDetailLifecycleCollector(
    fragment: CommunityPostsDetailFragment,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.postDetailViewModel.commentsFlow.collect(PostDetailCollector(fragment, 3))
    }
}
