package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun CommunityPostsDetailViewModel.applyPostStatus(
    callback: () -> Unit,
) {
    // On failure only setError runs. On success a null post stays null, and callback runs
    // only when result is "success".
    communityRepository.fetchGroupDetail(communityId, postId).onFailure { e -> setError(e) }.onSuccess { response ->
        mutableCategory.value = mutableCategory.value?.apply {
            likeCount += 1
            myLike = true
        }
        // the level-up callback (response.levelUp, levelUpApply): ApplyPostStatusJob.2.kt
        if ("success" == response.result) {
            callback()
        }
    }
}
