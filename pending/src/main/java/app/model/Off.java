/*
 * Option carrying a single option string; two Off values are equal exactly when their strings are
 * equal, and the hash is the string's own hash. The no-argument form uses an empty string.
 */
package app.model;

import app.obritec.ui2.AddressFormKt;
import app.util.ToStringHelper;

public final class Off
implements Option {
    public final String option;

    public Off() {
        this("");
    }

    public Off(String option) {
        // Checked before assignment because hashCode dereferences option.
        AddressFormKt.checkParameterNotNull(option, "option");
        this.option = option;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Off)) return false;
        Off off = (Off)object;
        if (AddressFormKt.safeEquals(this.option, off.option)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return this.option.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("Off(option=");
        return ToStringHelper.finish(stringBuilder, this.option, ")");
    }
}
