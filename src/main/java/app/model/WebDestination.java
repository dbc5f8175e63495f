/*
 * Destination holding a url and a title string. Equality and hash combine both fields. The
 * two-argument constructor rejects null for either, and a second constructor takes a default mask
 * and delegates to it.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;


public final class WebDestination implements Destination {

    public final String url;
    public final String title;

    // mask bit 1: url defaults to ""; without bit 2 the title is null
    public WebDestination(String url, int mask) {
        // With bit 1 set, the url argument is ignored and "" is used; with bit 2 set, the title
        // becomes "". For example, mask = 3 gives url "" and title "".
        this((mask & 1) != 0 ? "" : url, (mask & 2) == 0 ? null : "");
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebDestination)) {
            return false;
        }
        WebDestination webDestination = (WebDestination) other;
        if (!Intrinsics.areEqual(this.url, webDestination.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, webDestination.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the url hash times 31 plus the title hash.
        return this.title.hashCode() + (this.url.hashCode() * 31);
    }


    @Override
    public String toString() {
        return new StringBuilder("Web(url=")
                        .append(this.url)
                        .append(", title=").append(this.title).append(")").toString();
    }

    public WebDestination(String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");

        this.url = url;
        this.title = title;
    }
}
