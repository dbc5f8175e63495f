/*
 * Runs one fetch of the community and copies the result into the view model's uiState in three
 * steps: mark refreshing, apply either the failure or the fetched fields, then clear refreshing.
 * Failures are logged and, unless they are cancellations, added to errors; nothing here removes
 * entries from that list.
 */
package app.ui.profile

import network.community.model.MemberGrade
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

class LoadCommunityInfo(
    private val viewModel: CommunityInfoViewModel,
) {
    suspend fun load() {

        with(viewModel) {
            // Each update is an atomic read-modify-write on the StateFlow, so fields that other
            // coroutines set in between are kept.
            uiState.update {
                it.copy(
                    isRefreshing = true
                )
            }
        }
        val result = viewModel.repository.fetchCommunity(viewModel.communityId)
        val exception = result.exceptionOrNull()
        // A failed Result carries no community, so only this branch or the onSuccess below takes
        // effect.
        if (exception != null) {
            Timber.e(exception)
            // A cancellation is logged but not shown as an error.
            if (exception !is CancellationException) {
                with(viewModel) {
                    uiState.update {
                        it.copy(
                            errors = it.errors + exception
                        )
                    }
                }
            }
        }
        result.onSuccess { community ->
            with(viewModel) {
                // Every shown field is replaced at once; isInit becomes true on the first success,
                // and no code here sets it back.
                uiState.update {
                    // memberCount excludes the manager and sub-managers, e.g. 10 members with 2
                    // sub-managers gives 10 - (1 + 2) = 7. A joined member whose grade is UnderReview (waiting to be let in)
                    // is not counted as a member.
                    it.copy(
                        isInit = true,
                        isManager = community.beManager,
                        mainImageUrl = community.imageUrl,
                        thumbnailImageUrl = community.thumbnailUrl,
                        communityName = community.communityName,
                        createDateTime = community.createDateTime,
                        description = community.aboutContent,
                        tags = community.tags,
                        managerName = community.managerNickName,
                        managerImageUrl = community.managerThumbnailUrl,
                        subManagerCount = community.subManagerCount,
                        managerId = community.managerId.toString(),
                        // members other than the manager and the sub-managers
                        memberCount = community.memberCount - (1 + community.subManagerCount),
                        postCount = community.postTotalCount,
                        commentCount = community.replyTotalCount,
                        likeCount = community.likeTotalCount,
                        isMember = community.joined && community.grade != MemberGrade.UnderReview
                    )
                }
            }
        }
        // Runs after either outcome, so a failed fetch also ends the refreshing state.
        with(viewModel) {
            uiState.update {
                it.copy(
                    isRefreshing = false
                )
            }
        }
    }

}
