package app.model2;

import compat.ComposeUtils;
import strings.ToStringHelper;
import app.obritec.ui2.AddressFormKt;

public final class TermsLink {
    public final long categoryId;
    public final String link;
    public final String title;

    /**
     * Arguments come as title, link, categoryId, but equals, hashCode and toString all start from
     * categoryId.
     */
    public TermsLink(String title, String link, long categoryId) {
        AddressFormKt.checkParameterNotNull(title, "title");
        AddressFormKt.checkParameterNotNull(link, "link");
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
            if (this.categoryId != termsLink.categoryId || !AddressFormKt.safeEquals(this.title, termsLink.title) || !AddressFormKt.safeEquals(this.link, termsLink.link)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // categoryId is folded to an int as Long.hashCode does, then title and link are mixed in.
        // For example, categoryId 3 starts the sum at 93.
        return this.link.hashCode() + ComposeUtils.hashStringCombine(this.title, ((int) (this.categoryId ^ (this.categoryId >>> 32))) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TermsLink(categoryId=");
        builder.append(this.categoryId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", link=");
        return ToStringHelper.appendStringAndChar(builder, this.link, ")");
    }
}
