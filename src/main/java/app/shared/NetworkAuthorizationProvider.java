/*
 * A memberless final class that exposes one shared instance through INSTANCE.
 */
package app.shared;

public final class NetworkAuthorizationProvider {

    public static final NetworkAuthorizationProvider INSTANCE = new NetworkAuthorizationProvider();

}
