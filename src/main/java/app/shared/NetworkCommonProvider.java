/*
 * A memberless final class that exposes one shared instance through INSTANCE.
 */
package app.shared;

public final class NetworkCommonProvider {

    public static final NetworkCommonProvider INSTANCE = new NetworkCommonProvider();

}
