package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun CommunityPostsDetailViewModel.applyPostStatus(
    levelUpApply: (Int, Long) -> Unit,
    callback: () -> Unit,
) {
    // On failure only setError runs. On success a null post stays null, and callback runs
    // only when result is "success".
    communityRepository.fetchGroupDetail(communityId, postId).onFailure { e -> setError(e) }.onSuccess { response ->
        mutableCategory.value = mutableCategory.value?.apply {
            likeCount += 1
            myLike = true
        }
        response.levelUp?.let { levelUp ->
            levelUpApply(levelUp.level, levelUp.currencyAmounts.sumOf { (it as app.network.model.NetworkCurrencyAmount).amount })
        }
        if ("success" == response.result) {
            callback()
        }
    }
}
