package app.model;

import k1.ToStringHelper;

import app.obritec.ui2.j0_2;

/**
 * A destination opened by its uri. Equality and hash use uri alone.
 */
public final class AppDestination implements Destination {

    public final String uri;

    public AppDestination(String str) {

        j0_2.W(str, "uri");

        this.uri = str;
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
        if (!j0_2.H((Object) this.uri, (Object) appDestination.uri)) {

            return false;
        }

        return true;
    }

    /**
     * Agrees with equals, which compares only uri.
     */
    public int hashCode() {

        return this.uri.hashCode();
    }

    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("App(uri=");

        return ToStringHelper.appendStringAndString(sb, this.uri, ")");
    }

}
