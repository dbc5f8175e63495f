package app.flow2

import app.model.EvneRen
import app.vote.model.CertificateType

/**
 * Whole-tab snapshot. The coroutines here change it only through copy inside uiState.update, so
 * each change keeps every field it doesn't name.
 */
data class VoteTabUiState(
    val notices: List<VoteNotice>,
    val evneRen: EvneRen,
    val voteRateDialogState: VoteRateDialogState,
    val isMyArtistVotesRefreshing: Boolean,
    val selectedArtist: VoteMyArtist?,
    val myArtistVotes: List<VoteCertificate>,
    val isBannerRefreshing: Boolean,
    val eventBanners: List<VoteEventBanner>,
    val voteFilterTypes: List<CertificateTypeInfo>,
    val selectedVoteFilterType: CertificateType,
    val hasNewVoteSchedules: Boolean,
    val waitingAds: List<VoteSlideBanner>,
    val inProgressAds: List<VoteSlideBanner>,
    val isVoteCommentEnabled: Boolean,
    val voteWinnerDialogState: VoteWinnerDialogState,
    val isAppRatingRequesting: Boolean,
    val errors: List<CoreError>
)
