package app.analytics;

/** Logs a screen view (written from its implementation, NoOpScreenLogger). */
public interface ScreenLogger {
    void logScreen(ScreenViewEvent event);
}
