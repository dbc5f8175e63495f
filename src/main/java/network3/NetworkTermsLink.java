/*
 * A serializable terms link made of a category id, a title and a link, built from presence bits 1,
 * 2 and 4 in that order. A missing id becomes -1L and missing strings become "". equals compares
 * the id first, then title, then link.
 */
package network3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;



import kotlinx.serialization.Serializable;


@Serializable
public final class NetworkTermsLink {
    public static final NetworkTermsLinkCompanion Companion = new NetworkTermsLinkCompanion();
    public final long categoryId;
    public final String link;
    public final String title;

    public NetworkTermsLink(int presentFields, long categoryId, String title, String link) {
        // No field is required, so this check never fires.
        if ((presentFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 0, NetworkTermsLinkSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((presentFields & 1) == 0) {
            // For example, presentFields 6 (2|4) keeps title and link and sets categoryId to -1L.
            this.categoryId = -1L;
        } else {
            this.categoryId = categoryId;
        }
        if ((presentFields & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((presentFields & 4) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkTermsLink)) {
            return false;
        }
        NetworkTermsLink networkTermsLink = (NetworkTermsLink) other;
        return this.categoryId == networkTermsLink.categoryId && Intrinsics.areEqual(this.title, networkTermsLink.title) && Intrinsics.areEqual(this.link, networkTermsLink.link);
    }

    @Override
    public final int hashCode() {
        // The hash is (Long.hashCode(categoryId)*31 + title's hash)*31 + link's hash.
        // Long.hashCode XORs the two 32-bit halves, so the default -1L contributes 0.
        return this.link.hashCode() + ((this.title).hashCode() + (Long.hashCode(this.categoryId) * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkTermsLink(categoryId=");
        sb.append(this.categoryId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", link=");
        return sb.append(this.link).append(")").toString();
    }
}
