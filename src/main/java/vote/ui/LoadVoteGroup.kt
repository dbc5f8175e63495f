/*
 * Loads the poll's header data and tabs into uiState and keeps a loading flag set while the fetch
 * runs.
 */
package vote.ui

import kotlinx.coroutines.flow.update
import votegroup.VoteGroupViewModel

suspend fun VoteGroupViewModel.loadVoteGroup() {

        // The flag is set before the suspending fetch, so the UI can show loading during it.
        uiState.update {
            it.copy(isVoteGroupInfoLoading = true)
        }

        // A failure leaves all earlier header fields, tabs and selection as they were.
        val result = repository.fetchCandidateInfo(pollId)

        // Both the failure and success branches reset isVoteGroupInfoLoading.
        result.getOrElse {
            reportError(it)
            uiState.update { state ->
                state.copy(isVoteGroupInfoLoading = false)
            }
        }

        result.onSuccess { voteGroupInfo ->

            uiState.update {
                val tabs = voteGroupInfo.tabs

                // An empty tab list gives a null selectedTab.
                val firstTabToSelect = tabs.firstOrNull()
                it.copy(
                    isVoteGroupInfoLoading = false,
                    enabledGuide = voteGroupInfo.enabledGuide,
                    guideHtmlContent = voteGroupInfo.guideHtmlContent,
                    topImageUrl = voteGroupInfo.imageUrl,
                    title = voteGroupInfo.title,
                    isRaffleEvent = voteGroupInfo.isRaffleEvent,
                    tabs = tabs,
                    selectedTab = firstTabToSelect,
                )
            }

        }
    }
