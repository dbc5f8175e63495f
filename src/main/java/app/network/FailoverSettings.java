package app.network;

/**
 * UrlFailover reads it when a failover list is built: whether the URL list repeats
 * without end. Off: the list ends after its passes.
 */
public final class FailoverSettings {
    public static boolean infinite;

    private FailoverSettings() {
    }
}
