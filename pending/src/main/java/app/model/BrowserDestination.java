package app.model;

import k1.ToStringHelper;

import app.obritec.ui2.j0_2;

/**
 * A destination identified by link alone. Equals and hashCode both use only link, so equal links
 * give equal hashes.
 */
public final class BrowserDestination implements Destination {

    public final String link;
    public BrowserDestination(String str) {

        j0_2.W(str, "link");
        this.link = str;
    }

    public boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }
        if (!(obj instanceof BrowserDestination)) {

            return false;
        }
        BrowserDestination browserDestination = (BrowserDestination) obj;
        if (!j0_2.H((Object) this.link, (Object) browserDestination.link)) {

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

        return ToStringHelper.appendStringAndString(sb, this.link, ")");
    }

}
