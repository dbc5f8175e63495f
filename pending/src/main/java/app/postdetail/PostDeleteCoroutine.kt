/*
 * Sends the post and user ids to fetchCommunityRules; a failure is posted to errorState, while
 * success sets mutableLikeState to Delete and then calls onComplete.
 */
package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun postDeleteCoroutine(model:CommunityPostsDetailViewModel, postId:Long, userId:Long, onComplete:()->Unit){
    val result = model.communityRepository.fetchCommunityRules(postId, userId)
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        model.errorState.postValue(throwable)
    }else{
        model.mutableLikeState.value = PostDetailState.Delete
        onComplete()
    }
}
