/*
 * Runs the comments-flow collection only while the fragment's view lifecycle is at least STARTED.
 * Collection pauses when the view stops and is cancelled when the view is destroyed.
 */
package app.comment.task

import androidx.lifecycle.whenStarted
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment

class CollectOnViewLifecycleCoroutine(
    private val fragment: CommunityCommentFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.whenStarted {
            CollectCommentFlowCoroutine(fragment)()
        }
    }
}
