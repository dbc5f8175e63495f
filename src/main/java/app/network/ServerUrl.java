/*
 * An immutable wrapper around a URL string whose toString returns the string unchanged.
 */
package app.network;

public final class ServerUrl {
    public final String url;

    public ServerUrl(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
