package app.flow2

import app.model.EvneRen
import app.model.VoteItem
import app.vote.model.CertificateType
// The state's names of built classes: the notices are the vote (galnenor) notices, the selected artist one of the
// favourites' Artists, the artist's votes MyArtistVoteItems (the vote tab's pager: SelectFirstMatchAction), the event
// banners the EventBanners the view model caches, a filter type a CertificateType (as the certificates' list), the
// winner dialog (its popups) Show/HidePopups (UpdateBannersCoroutine, displayPopup), an error a Throwable (reportError).
import app.galnenor.model.Notice as VoteNotice
import app.model.Artist as VoteMyArtist
import app.vote.model.MyArtistVoteItem as VoteCertificate
import app.model.EventBanner as VoteEventBanner
import app.vote.model.CertificateType as CertificateTypeInfo
import app.flow2.ScopeMarker as VoteWinnerDialogState
// The slide banners of the votes to come and of running votes (VoteSlideBanners' lists, fetchCoupons).
import app.model.EventBanner as VoteSlideBanner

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
    val errors: List<Throwable>,
    // Read and set by the view model's jobs (loadPopupList), in no field above.
    val polls: List<VoteItem> = emptyList(),
)
