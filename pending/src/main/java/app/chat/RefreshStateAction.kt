/*
 * Fetches the community for the owner's userId and copies the join type, a shortened name, the
 * thumbnail and the user's grade into extended UI state. A loading flag is set around the call and
 * is cleared on failure too.
 */
package app.chat

import community.JoinType
import kotlinx.coroutines.flow.update

class RefreshStateAction(private val owner: ModerationViewModel) {
    suspend operator fun invoke() {
        owner._extUiState.update { it.copy(isCommunityInfoLoading = true) }

        owner.repository.fetchCommunity(owner.userId)
            .onFailure { owner.handleError(it) }
            .onSuccess { community ->
                owner._extUiState.update {
                    // Names of 16 or more characters keep their first 16 and get "..." appended,
                    // so a 20-character name shows 16 plus the ellipsis, and so does a name of
                    // exactly 16.
                    it.copy(
                        isInviteJoinCommunity = when (community.joinType) {
                            JoinType.Invite -> true
                            JoinType.Free -> false
                        },
                        communityName = with(community.name) { if (length >= 16) "${take(16)}..." else this },
                        communityThumbnailUrl = community.thumbnailUrl,
                        myGrade = community.myGrade,
                    )
                }
            }

        owner._extUiState.update { it.copy(isCommunityInfoLoading = false) }
    }
}
