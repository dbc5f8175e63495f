/*
 * Immutable address, name and phone triple, all required non-null strings; equality is field by
 * field and the hash combines the three string hashes in the same order.
 */
package app.goods;

public final class GoodsERCDestination {
    public final String address;
    public final String name;
    public final String phone;

    public GoodsERCDestination(String address, String name, String phone) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
        this.address = address;
        this.name = name;
        this.phone = phone;
    }

    /**
     * The checks run in the same field order hashCode uses, so any two destinations that equals
     * accepts produce the same hash.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsERCDestination)) {
            return false;
        }
        GoodsERCDestination goodsERCDestination = (GoodsERCDestination) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, goodsERCDestination.address)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, goodsERCDestination.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phone, goodsERCDestination.phone)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (address.hashCode() * 31 + name.hashCode()) * 31 + phone.hashCode(); for "a",
        // "b", "c" that is (97 * 31 + 98) * 31 + 99 = 96354.
        int hash = this.address.hashCode() * 31;
        hash = (this.name.hashCode() + hash) * 31;
        return this.phone.hashCode() + hash;
    }

    public String toString() {
        // Prints the three fields as name=value pairs in declaration order.
        return new StringBuilder("GoodsERCDestination(address=").append(this.address).append(", name=")
                .append(this.name).append(", phone=").append(this.phone).append(")").toString();
    }
}
