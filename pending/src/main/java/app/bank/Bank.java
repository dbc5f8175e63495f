package app.bank;

import app.compat.internal.ComposeUtils;

import text.ToStringHelper;

import hashing.HashCombiner;

import app.obritec.ui2.AddressFormKt;

public final class Bank {

    public final String name;
    public final String id;
    public final String iconUrl;

    public Bank(final String name, final String id, final String iconUrl) {
        super();
        ComposeUtils.requireAllStrings(name, "name", id, "id", iconUrl, "iconUrl");
        this.name = name;
        this.id = id;
        this.iconUrl = iconUrl;
    }

    /**
     * Every field is an empty string, so two default banks are equal.
     */
    public Bank() {
        this("", "", "");
    }

    @Override
    public final boolean equals(Object b) {
        // All three fields must match for two banks to be equal.
        return this == b || (b instanceof Bank && AddressFormKt.safeEquals(name, ((Bank)b).name) && AddressFormKt.safeEquals(id, ((Bank)b).id) && AddressFormKt.safeEquals(iconUrl, ((Bank)b).iconUrl));
    }
    
    /**
     * Uses the same three fields as equals, so banks that are equal hash the same.
     */
    @Override
    public final int hashCode() {
        return HashCombiner.hashStringCombine(this.id, this.name.hashCode() * 31, 31) + this.iconUrl.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Bank(name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", iconUrl=");
        return ToStringHelper.appendAndClose(sb, this.iconUrl, ")");
    }

}
