package app.goods;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import checks.ArgumentChecks;
import strings.ToStringHelper;

/**
 * All three fields are required strings and all take part in equality.
 */
public final class GoodsERCDestination {
    public final String address;
    public final String name;
    public final String phone;

    public GoodsERCDestination(String address, String name, String phone) {
        // The three values are each passed with their names to one check before any field is set.
        ArgumentChecks.requireAllStrings(address, "address", name, "name", phone, "phone");
        this.address = address;
        this.name = name;
        this.phone = phone;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsERCDestination)) {
            return false;
        }
        GoodsERCDestination goodsERCDestination = (GoodsERCDestination) other;
        if (!AddressFormKt.areEqual(this.address, goodsERCDestination.address)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.name, goodsERCDestination.name)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.phone, goodsERCDestination.phone)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // address, then name, then phone, with phone added last and not multiplied.
        int hash = this.address.hashCode() * 31;
        hash = ComposeUtils.hashInto(this.name, hash, 31);
        return this.phone.hashCode() + hash;
    }

    public String toString() {
        return ToStringHelper.build(new StringBuilder("GoodsERCDestination(address=").append(this.address).append(", name=")
                .append(this.name).append(", phone="), this.phone, ")");
    }
}
