package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun CommunityPostsDetailViewModel.applyPostStatus(
    levelUpApply: (Int, Long) -> Unit,
    callback: () -> Unit,
) {
    // On failure only setError runs. On success a null postState stays null, and callback runs
    // only when result is "success".
    communityRepository.fetchGroupDetail(communityId, postId).onFailure { e -> setError(e) }.onSuccess { response ->
        postState.value = postState.value?.apply {
            likeCount += 1
            myLike = true
        }
        response.levelUp?.let { levelUp ->
            levelUpApply(levelUp.level, levelUp.solroro)
        }
        if ("success" == response.result) {
            callback()
        }
    }
}
