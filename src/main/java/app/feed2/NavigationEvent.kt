package app.feed2

/** The feed's navigation event (written from its implementations); HomeTabUiState holds it as popularPostState. */
interface NavigationEvent : FetchTokensContinuation
