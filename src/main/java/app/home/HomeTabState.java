package app.home;

/**
 * What the event-slides collector does with the banners of a HomeTabEventSlidesUiState: None leaves
 * them, Refresh redraws them and restarts the slide job, Update only redraws them.
 */
public interface HomeTabState {
}
