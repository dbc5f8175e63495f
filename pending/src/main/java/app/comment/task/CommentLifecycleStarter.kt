/*
 * Hands the fragment's view lifecycle owner and a block running CollectCommentStateCoroutine to
 * k_2.R0.
 */
package app.comment.task

import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment

internal suspend fun CommentLifecycleStarter(fragment: CommunityCommentFragment) {
    kotlin.jvm.internal.k_2.R0(fragment.viewLifecycleOwner) { CollectCommentStateCoroutine(fragment) }
}
