package domain

import app.model.CorporationInfo
import app.model.EvneRen
import app.model.ItemList
import app.model3.EventPopup
import app.model3.UserStatus
import kotlinx.coroutines.flow.Flow
import network.community.NetworkCommunityPostExist

// The other version's home feed sources (app/feed2/FeedViewModel's constructor).

/** The home tab's content: banners, live votes, the artists' funding projects and the app's settings that the home shows. */
interface HomeRepository {
    val banners: Flow<List<Any>>
    val events: Flow<List<Any>>

    /** The theme ids of the user's artists. */
    val artists: Flow<List<String>>

    /** The funding projects of each artist theme id. */
    val schedules: Flow<Map<String, List<Any>>>
    val corporationInfo: Flow<CorporationInfo>
    val appTerms: Flow<List<Any>>
    val voteCommentOption: Flow<ItemList>
    val punchOption: Flow<ItemList>

    suspend fun syncHome(): Result<Unit>
    suspend fun syncBanners(): Result<Unit>
    suspend fun syncEvents(): Result<Unit>
}

/** The event popups to show over the home. */
interface PopupRepository {
    val popups: Flow<List<EventPopup>>

    suspend fun syncPopups(): Result<Unit>

    /** The popup is not to be shown again today (as app.repository.PopupRepository.recordPopupEvent). */
    suspend fun recordPopupEvent(popup: EventPopup): Result<Unit>
}

/** The events' repository the home feed is handed; the feed reads nothing from it. */
interface EventRepository

/** The signed-in user: each new session, the user's status and followed artists, over the currency amounts of [repository.UserRepository]. */
interface UserRepository : repository.UserRepository {
    val sessionChanges: Flow<Any>
    val profile: Flow<UserStatus>
    val following: Flow<EvneRen>
}

/** The communities the user belongs to. */
interface CommunityRepository {
    val communities: Flow<List<Any>>

    /** Whether a post's community and the post still exist; a community that banned the user fails with app.error2.Forbidden. */
    suspend fun fetchCommunityPostAccess(communityId: String, postId: String): Result<NetworkCommunityPostExist>
}

/** The service notices the home lists. */
interface NoticeRepository {
    val notices: Flow<List<Any>>
}
