/*
 * Immutable Destination wrapping one link string; equality, hash and text form depend on the link
 * only.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;


public final class BrowserDestination implements Destination {

    public final String link;
    public BrowserDestination(String link) {

        // Failing fast on a null link keeps the later link.hashCode() call in hashCode from
        // throwing.
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    public boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }
        if (!(obj instanceof BrowserDestination)) {

            return false;
        }
        BrowserDestination browserDestination = (BrowserDestination) obj;
        if (!Intrinsics.areEqual(this.link, browserDestination.link)) {

            return false;
        }

        return true;
    }

    public int hashCode() {

        return this.link.hashCode();
    }

    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("Browser(link=");

        // Output looks like Browser(link=...); for example, link "a" gives Browser(link=a).
        return sb.append(this.link).append(")").toString();
    }

}
