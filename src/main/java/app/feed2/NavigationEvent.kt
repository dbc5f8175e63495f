package app.feed2

/**
 * The feed's navigation event; HomeTabUiState holds it as popularPostState,
 * and the popular posts' PopularPostsUiState as its UiEventMarker.
 */
interface NavigationEvent : FetchTokensContinuation, UiEventMarker
