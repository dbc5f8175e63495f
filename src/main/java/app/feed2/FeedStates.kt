package app.feed2

/** The home feed's community posts tabs (HomeTabUiState.selectedCommunityPostsType), in tab order. */
enum class FeedTab { Recommended, Popular }

/** The state of the home's event banners (HomeTabUiState.eventBannersState). */
interface EventBannersState

/** No banner is being scrolled or shown yet: the state FeedViewModel starts with. */
object IdleState : EventBannersState

/** No post to open is pending (NavigationEventHandler clears the event to it). */
object NoNavigation : NavigationEvent
