/*
 * An immutable RemitBase variant holding a seller's account holder, bank name and account number,
 * all checked for null at construction. equals compares the three strings, and hashCode folds them
 * with multiplier 31 in the order holder, bank, number.
 */
package app.goods;

import kotlin.jvm.internal.Intrinsics;

public final class Remit extends RemitBase {
    public final String sellerAccountHolder;
    public final String sellerAccountNumber;
    /**
     * The account number has no getter of its own here and is read through the public field.
     */
    public final String sellerBankName;

    public Remit(String sellerAccountHolder, String sellerBankName, String sellerAccountNumber) {
        // RemitBase has no members in this package, so this call adds no state.
        super();
        Intrinsics.checkNotNullParameter(sellerAccountHolder, "sellerAccountHolder");
        Intrinsics.checkNotNullParameter(sellerBankName, "sellerBankName");
        Intrinsics.checkNotNullParameter(sellerAccountNumber, "sellerAccountNumber");
        this.sellerAccountHolder = sellerAccountHolder;
        this.sellerBankName = sellerBankName;
        this.sellerAccountNumber = sellerAccountNumber;
    }

    public final String getSellerAccountHolder() {
        return this.sellerAccountHolder;
    }

    public final String getSellerBankName() {
        return this.sellerBankName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Remit)) {
            return false;
        }
        Remit remit = (Remit) other;
        return Intrinsics.areEqual(this.sellerAccountHolder, remit.sellerAccountHolder)
                && Intrinsics.areEqual(this.sellerBankName, remit.sellerBankName)
                && Intrinsics.areEqual(this.sellerAccountNumber, remit.sellerAccountNumber);
    }

    @Override
    public final int hashCode() {
        // Holder is multiplied by 31 twice and bank once, then number is added, so swapping two
        // fields' values changes the hash.
        return this.sellerAccountNumber.hashCode() + (this.sellerBankName.hashCode() + this.sellerAccountHolder.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Remit(sellerAccountHolder=");
        sb.append(this.sellerAccountHolder);
        sb.append(", sellerBankName=");
        sb.append(this.sellerBankName);
        sb.append(", sellerAccountNumber=");
        return sb.append(this.sellerAccountNumber).append(")").toString();
    }
}
