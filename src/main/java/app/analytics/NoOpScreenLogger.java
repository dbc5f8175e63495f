/*
 * A ScreenLogger that discards every event, so nothing is logged.
 */
package app.analytics;

public final class NoOpScreenLogger implements ScreenLogger {
    @Override
    public final void logScreen(ScreenViewEvent event) {
    }
}
