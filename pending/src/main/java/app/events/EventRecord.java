/*
 * Holds the source client of one event queued by EventLogger.
 */
package app.events;

import app.lesson.AdWebViewClient;

public final class EventRecord {
    public AdWebViewClient source;
}
