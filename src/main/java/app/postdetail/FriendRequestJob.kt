package app.postdetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

/** The post's like as the fragment launches it (its coroutine's block): applyPostStatus: the level-up to onResult, then onFinished on the server's success. */
@Suppress("UNUSED_PARAMETER")
fun FriendRequestJob(
    model: CommunityPostsDetailViewModel,
    onResult: (Int, Long) -> Unit,
    onFinished: () -> Unit,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { model.applyPostStatus(onResult, onFinished) }
