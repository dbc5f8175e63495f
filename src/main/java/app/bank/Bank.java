/*
 * Immutable value holding a bank's name, id and icon URL; equality, hashing and the text form are
 * all built from those three strings.
 */
package app.bank;

public final class Bank {

    public final String name;
    public final String id;
    public final String iconUrl;

    /**
     * Each argument is null-checked first and a null one throws, so a Bank never holds a null
     * field.
     */
    public Bank(final String name, final String id, final String iconUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.name = name;
        this.id = id;
        this.iconUrl = iconUrl;
    }

    /**
     * Delegates to the main constructor with empty strings for all three fields.
     */
    public Bank() {
        this("", "", "");
    }

    @Override
    public final boolean equals(Object b) {
        // Fields are compared pairwise with Intrinsics.areEqual, so two separate instances holding
        // the same three strings are equal.
        return this == b || (b instanceof Bank && kotlin.jvm.internal.Intrinsics.areEqual(name, ((Bank)b).name) && kotlin.jvm.internal.Intrinsics.areEqual(id, ((Bank)b).id) && kotlin.jvm.internal.Intrinsics.areEqual(iconUrl, ((Bank)b).iconUrl));
    }
    
    @Override
    public final int hashCode() {
        // Expands to 961*name.hashCode() + 31*id.hashCode() + iconUrl.hashCode() with int overflow
        // wrapping; equal Banks hash alike because both methods use the same three fields.
        return (this.id.hashCode() + this.name.hashCode() * 31) * 31 + this.iconUrl.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Bank(name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", iconUrl=");
        return sb.append(this.iconUrl).append(")").toString();
    }

}
