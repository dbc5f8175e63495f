/*
 * Carries the non-null keyword that FilterCountriesCoroutine matches country names against,
 * ignoring case. Equality, hashing and toString depend on the keyword alone, so two EditActions
 * with the same text compare equal.
 */
package app.countryselect;

import kotlin.jvm.internal.Intrinsics;

public final class EditAction implements CountrySelectAction {

    public final String keyword;

    public EditAction(String str) {
        Intrinsics.checkNotNullParameter(str, "keyword");
        this.keyword = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.keyword, ((EditAction) obj).keyword);
    }

    public final int hashCode() {
        return this.keyword.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Edit(keyword=");
        return sb.append(this.keyword).append(")").toString();
    }
}
