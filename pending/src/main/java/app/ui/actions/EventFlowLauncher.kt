/*
 * Collects the view model's isLoading flow into a CommentEmitter of kind 1, under k_2.R0 with the
 * fragment's viewLifecycleOwner.
 */
package app.ui.actions

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment

suspend fun EventFlowLauncher(fragment: CommunityCommentDep2Fragment) {
    k_2.R0(fragment.viewLifecycleOwner) {
        fragment.communityCommentViewModel.isLoading.collect(CommentEmitter(fragment, 1))
    }
}
