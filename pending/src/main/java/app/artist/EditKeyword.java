/*
 * Immutable value wrapping a search keyword that is checked on construction. It is compared,
 * hashed and printed by that keyword alone.
 */
package app.artist;

import app.obritec.ui2.AddressFormKt;

import app.text.ToStringHelper;

public final class EditKeyword implements Nullable {
    public final String keyword;

    public EditKeyword(String keyword) {
        AddressFormKt.checkParameterNotNull(keyword, "keyword");
        this.keyword = keyword;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditKeyword)) {
            return false;
        }
        // Two instances holding equal keyword strings are equal, for example two separately built
        // objects holding "abc".
        return AddressFormKt.safeEquals(this.keyword, ((EditKeyword) obj).keyword);
    }

    public final int hashCode() {
        return this.keyword.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Edit(keyword=");
        return ToStringHelper.appendAndClose(sb, this.keyword, ")");
    }
}
