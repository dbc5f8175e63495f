/*
 * Builds a coroutine block that hands PostDetailFlowCollector2 to collectWhenStarted on the
 * fragment's view lifecycle owner; the continuation parameter is never read.
 */
package app.postdetail

import app.util.collectWhenStarted
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun PostDetailFlowStarter(fragment: CommunityPostsDetailFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    fragment.viewLifecycleOwner.collectWhenStarted { PostDetailFlowCollector2(fragment) }
}
