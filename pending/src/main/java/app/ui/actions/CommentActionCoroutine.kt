/*
 * Likes a comment through the repository and reports the outcome through callbacks. A
 * RestrictedActionException hands its reason to onActionError, and any other failure goes to
 * model.postError.
 */
package app.ui.actions

import app.network.RestrictedActionException

import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel

suspend fun runCommentAction(
    model: CommunityCommentDep2ViewModel,
    postId1: Long,
    postId2: Long,
    posts: Long,
    onActionError: (Any?) -> Unit,
    onLevelUp: (Int, Long) -> Unit,
    onSuccess: () -> Unit,
) {
    val result = model.communityRepository.likeComment(postId1, postId2, posts)
    result.exceptionOrNull()?.let { error ->
        if (error is RestrictedActionException) {
            onActionError(error.reason)
        } else {
            model.postError(error)
        }
    }

    if (result.isSuccess) {
        val like = result.getOrThrow()
        // A level-up is reported even when the result isn't "success"; onSuccess runs only for
        // that exact string.
        like.levelUp?.let { levelUp ->
            onLevelUp(levelUp.level, levelUp.solroro)
        }
        if (like.result == "success") {
            onSuccess()
        }
    }
}
