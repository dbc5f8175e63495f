/*
 * Works like postDeleteCoroutine but calls fetchAnnouncements instead: a failure goes to
 * errorState through postValue, and success sets mutableLikeState to Delete before onComplete
 * runs.
 */
package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

/**
 * 커뮤니티글 삭제
 */
internal suspend fun postRemoveCoroutine(model:CommunityPostsDetailViewModel, postId:Long, userId:Long, onComplete:()->Unit){
    val result = model.communityRepository.fetchAnnouncements(postId, userId)
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        model.errorState.postValue(throwable)
    }else{
        model.mutableLikeState.value = PostDetailState.Delete
        onComplete()
    }
}
