/*
 * Immutable Destination holding one uri; it is compared, hashed and printed by that uri alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;


public final class AppDestination implements Destination {

    public final String uri;

    /**
     * A null uri is rejected at once, so hashCode can call uri.hashCode() without its own null
     * check.
     */
    public AppDestination(String uri) {

        Intrinsics.checkNotNullParameter(uri, "uri");

        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }
        if (!(obj instanceof AppDestination)) {

            return false;
        }
        AppDestination appDestination = (AppDestination) obj;
        if (!Intrinsics.areEqual(this.uri, appDestination.uri)) {

            return false;
        }

        return true;
    }

    public int hashCode() {

        return this.uri.hashCode();
    }

    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("App(uri=");

        // Prints as App(uri=...); for example, uri "x" gives App(uri=x).
        return sb.append(this.uri).append(")").toString();
    }

}
