/*
 * Fetches one post's detail for the owner's user, community and post, and copies it into the
 * owner's extended UI state, with a loading flag set around the request. A failure goes to
 * handleError and leaves the post fields unchanged.
 */
package app.chat

import kotlinx.coroutines.flow.update

class LoadDetailsAction(private val owner: ModerationViewModel) {
    suspend operator fun invoke() {
        owner._extUiState.update { it.copy(isPostDetailLoading = true) }

        // Whether the cache may be used comes from isPostDetailInit as it stands before this load,
        // and this action never sets that flag.
        owner.repository.fetchPostDetail(
            userId = owner.userId,
            communityId = owner.communityId,
            getCache = owner.extUiState.value.isPostDetailInit,
            postId = owner.postId,
        )
            .onFailure { owner.handleError(it) }
            .onSuccess { postDetail ->
                val imageUrls = postDetail.images
                    .map { it.imageUrl }
                // Both lists come from the same images in the same order, so index i in each
                // refers to the same image.
                val imageLargeThumbnailUrls = postDetail.images
                    .map { it.imageLargeThumbnailUrl }

                owner._extUiState.update {
                    it.copy(
                        shareLink = postDetail.shareLink,
                        isNotice = postDetail.isNotice,
                        title = postDetail.title,
                        postCategory = postDetail.postType,
                        writerId = postDetail.writerId,
                        writerImageUrl = postDetail.writerImageUrl,
                        writeLevelImageUrl = postDetail.writeLevelImageUrl,
                        writerNickname = postDetail.writerNickname,
                        writerProfileBadge = postDetail.writerProfileBadge,
                        writerGrade = postDetail.writerGrade,
                        content = postDetail.content,
                        isLiked = postDetail.isLiked,
                        imageRatio = postDetail.imageRatio,
                        imageLargeThumbnailUrls = imageLargeThumbnailUrls,
                        imageUrls = imageUrls,
                        likeCount = postDetail.likeCount,
                        isMine = postDetail.isMine,
                        createdAt = postDetail.createdAt,
                    )
                }
            }

        // onFailure and onSuccess both return normally, so the loading flag is cleared after a
        // failed fetch too.
        owner._extUiState.update { it.copy(isPostDetailLoading = false) }
    }
}
