/*
 * Holds a terms entry with a category id, a title and a link, all required, with value equality
 * over the three fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class TermsLink {
    public final long categoryId;
    public final String link;
    public final String title;

    /**
     * Arguments come in the order title, link, categoryId, which differs from the field and
     * toString order, so positional calls must follow this signature.
     */
    public TermsLink(String title, String link, long categoryId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        this.categoryId = categoryId;
        this.title = title;
        this.link = link;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TermsLink)) {
                return false;
            }
            TermsLink termsLink = (TermsLink) other;
            if (this.categoryId != termsLink.categoryId || !Intrinsics.areEqual(this.title, termsLink.title) || !Intrinsics.areEqual(this.link, termsLink.link)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // categoryId is folded to an int by XOR of its halves, then multiplied by 31 and added to
        // the title hash. The result is multiplied by 31 again and added to the link hash.
        return this.link.hashCode() + (((int) (this.categoryId ^ (this.categoryId >>> 32))) * 31 + this.title.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TermsLink(categoryId=");
        builder.append(this.categoryId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", link=");
        return builder.append(this.link).append(")").toString();
    }
}
