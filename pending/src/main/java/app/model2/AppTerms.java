/*
 * Holds three strings for a terms entry: an id, a name and a link. The constructor passes all
 * three to ComposeUtils.requireAllStrings before it stores them. equals runs each field through
 * AddressFormKt.safeEquals in declaration order, and hashCode folds the three String hash codes
 * with the factor 31.
 */
package app.model2;

import app.compose.ComposeUtils;
import app.obritec.ui2.AddressFormKt;

public final class AppTerms {

    public final String id;
    public final String name;
    public final String link;

    public AppTerms(String id,
                    String name,
                    String link) {
        // The arguments alternate value and label, so each name string matches the field it goes
        // with. A new field must be added here as another value and label pair.
        ComposeUtils.requireAllStrings(
                id, "id",
                name, "name",
                link, "link");

        this.id = id;
        this.name = name;
        this.link = link;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppTerms)) return false;

        final AppTerms o = (AppTerms) other;

        if (!AddressFormKt.safeEquals(id, o.id)) return false;
        if (!AddressFormKt.safeEquals(name, o.name)) return false;
        if (!AddressFormKt.safeEquals(link, o.link)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, the fold yields 961*h(id) + 31*h(name) + h(link), wrapping on int
        // overflow, so swapping the name and link values changes the hash.
        result = 31 * result + id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + link.hashCode();

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The output reads AppTerms(id=…, name=…, link=…), and StringBuilder.append prints any
        // null field as "null".
        sb.append("AppTerms");
        sb.append("(id=").append(id);
        sb.append(", name=").append(name);
        sb.append(", link=").append(link);
        sb.append(')');

        return sb.toString();
    }
}
