/*
 * A ProxySelector that sends connections to one configured host and port directly and defers every
 * other URI, plus all failure reports, to the default selector captured at construction.
 */
package app.network;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class HostProxySelector extends ProxySelector {
    public final ProxySelector defaultSelector;
    public final String host;
    public final int port;
    /**
     * A single immutable list shared by all instances and returned for the matching host.
     */
    public static final List noProxyList = Collections.singletonList(Proxy.NO_PROXY);

    public HostProxySelector(String host, int port) {
        // Captured once at construction, so installing this instance as the default later does not
        // make it delegate to itself.
        this.defaultSelector = ProxySelector.getDefault();
        this.host = host;
        this.port = port;
    }

    @Override 
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
        this.defaultSelector.connectFailed(uri, socketAddress, iOException);
    }

    @Override 
    public final List select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("URI can't be null");
        }
        // The configured host and port bypass any proxy.
        return this.host.equalsIgnoreCase(uri.getHost()) && this.port == uri.getPort() 
                ? noProxyList : this.defaultSelector.select(uri);
    }
}
