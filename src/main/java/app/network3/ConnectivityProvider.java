package app.network3;

/**
 * The connectivity source the component binds; its callers read ConnectivityState's flow.
 */
public interface ConnectivityProvider {
}
