/*
 * Two choices for whether paging starts with a refresh or skips it.
 */
package app.paging2;

public enum InitialRefreshPolicy {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH
}
