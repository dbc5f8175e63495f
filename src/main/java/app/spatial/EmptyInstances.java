/*
 * Provides one shared EmptyImpl, so that callers comparing spaces with equals get a match.
 */
package app.spatial;

public final class EmptyInstances {
    public static final EmptyImpl INSTANCE = new EmptyImpl();
}
