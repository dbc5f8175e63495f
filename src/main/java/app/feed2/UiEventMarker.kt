package app.feed2

/** The popular posts' load state (PopularPostsUiState.popularPostState). */
interface UiEventMarker
