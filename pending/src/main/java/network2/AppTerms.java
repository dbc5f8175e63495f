package network2;

import app.obritec.ui2.AddressFormKt;
import app.util.ToStringHelper;
import app.compat.internal.ComposeUtils;
import kotlinx.serialization.Serializable;

/**
 * id defaults to -1 and name and link to empty strings when absent.
 */
@Serializable
public final class AppTerms {
    public static final AppTermsCompanion Companion = new AppTermsCompanion();
    public final long id;
    public final String name;
    public final String link;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppTerms)) {
            return false;
        }
        AppTerms other = (AppTerms) obj;
        long id = other.id;
        if (this.id != id) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.name, other.name)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        int nameHash = ComposeUtils.hashStringCombine(this.name, (int) (id ^ id >>> 32) * 31, 31);
        // link is dereferenced directly, so it must be non-null. name goes through
        // hashStringCombine instead.
        return this.link.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        // The text label reads NetworkAppTerms, not the class name.
        return ToStringHelper.appendStringAndSuffix(
                new StringBuilder("NetworkAppTerms(id=").append(this.id).append(", name=").append(this.name).append(", link="),
                this.link, ")");
    }

    // Bits of i mark which fields were present; absent fields take their defaults.
    public AppTerms(int i, long id, String name, String link) {
        if ((i & 0) != 0) {
            com.bumptech.glide.e_2.V0(i, 0, NetworkAppTermsSerializer.descriptor);
            throw null;
        }
        // Bits follow field order: 1 id, 2 name, 4 link.
        if ((i & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
    }
}
