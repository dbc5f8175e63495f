package domain

import app.repository.TrackRepository
import app.home.artistThemeIds
import app.model.AppTerms
import app.data3.UsersRepository
import app.model.CorporationInfo
import app.model.EvneRen
import app.model.ItemList
import app.model.Web
import app.model2.NoticeCategory
import app.model2.Popup
import app.model3.EventPopup
import app.model3.UserStatus
import app.repository.EtcUsersRepository
import app.repository.FavoriteArtistRepository
import app.repository.NoticesRepository
import app.user.UserProfileState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

// The home feed's sources (app/feed2/FeedViewModel's) over the app's repositories, as the Hilt home reads them.

/** The home over the user's favourite artists, the event banners, the corporation info and the footer terms. */
class HomeSource(
    favoriteArtists: FavoriteArtistRepository,
    private val tracks: TrackRepository,
    private val terms: EtcUsersRepository,
) : HomeRepository {
    private val bannerList = MutableStateFlow<List<Any>>(emptyList())
    override val banners: Flow<List<Any>> = bannerList

    // No source of this program serves the home's live votes, the artists' funding projects or the vote comment and funding
    // switches: they stay empty.
    override val events: Flow<List<Any>> = emptyFlow()
    override val artists: Flow<List<String>> = artistThemeIds(favoriteArtists.favoriteArtistsFlow)
    override val schedules: Flow<Map<String, List<Any>>> = emptyFlow()
    override val corporationInfo: Flow<CorporationInfo> = tracks.queryHelper
    override val appTerms: Flow<List<AppTerms>> = terms.mapper
    override val voteCommentOption: Flow<ItemList> = emptyFlow()
    override val punchOption: Flow<ItemList> = emptyFlow()

    /** The footer's corporation info and terms, stored for [corporationInfo] and [appTerms]. */
    override suspend fun syncHome(): Result<Unit> = tracks.fetchAndSaveProfile().mapCatching { terms.fetchFooterTerms().getOrThrow() }

    /** The event banners of the user's artists that run now (as the Hilt home's SelectionCombiner). */
    override suspend fun syncBanners(): Result<Unit> =
        tracks.getCurrentItems(artists.first()).map { bannerList.value = it }

    override suspend fun syncEvents(): Result<Unit> = Result.success(Unit)
}

/** The home's popups over the app's popup repository: a popup hidden for today is recorded there and left out of the next sync. */
class PopupSource(private val repository: app.repository.PopupRepository) : PopupRepository {
    private val synced = MutableStateFlow<List<Popup>>(emptyList())
    private val shown = MutableStateFlow<List<EventPopup>>(emptyList())
    override val popups: Flow<List<EventPopup>> = shown

    override suspend fun syncPopups(): Result<Unit> = repository.syncPopups().map { list ->
        synced.value = list
        shown.value = list.map { EventPopup(it.id.toString(), it.image, it.link?.takeIf(String::isNotEmpty)?.let { link -> Web(link) }) }
    }

    override suspend fun recordPopupEvent(popup: EventPopup): Result<Unit> = runCatching {
        repository.recordPopupEvent(synced.value.first { it.id.toString() == popup.id })
    }
}

/** The newest service notices, read once for the home. */
class NoticeSource(private val repository: NoticesRepository) : NoticeRepository {
    override val notices: Flow<List<Any>> = flow {
        // The first argument is the search keyword (NoticeSearchViewModel's call), none for the newest notices.
        repository.getNotices("", NoticeCategory.All, 5, "").onSuccess { emit(it) }
    }
}

/** The events' repository the home feed is handed (it reads nothing from it). */
class EventSource : EventRepository

/** The signed-in user over the users API: a new session per user id, the user's status and favourite artists; the currency amounts are [amounts]'. */
class UserSource(
    private val users: UsersRepository,
    favoriteArtists: FavoriteArtistRepository,
    profileState: UserProfileState,
    amounts: repository.UserRepository,
) : UserRepository, repository.UserRepository by amounts {
    override val sessionChanges: Flow<Any> = profileState.userId
    override val following: Flow<EvneRen> = favoriteArtists.favoriteArtistsFlow

    /** The user's status (users/status), read again each session. */
    override val profile: Flow<UserStatus> = sessionChanges.mapNotNull {
        runCatching { users.getStatistics() }.getOrNull()?.let {
            UserStatus(ArrayList(it.termsList), it.appRating > 0, it.canLevelUp, it.canGetMealReward, it.canGetAttendanceReward,
                it.hasNewBadge, it.adStatus.canAdView, it.adStatus.hasAdPass, it.hasRaffleTicketBadge)
        }
    }
}
