package app.goods;

import compat.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import text.ToStringHelper;

/**
 * A seller's bank transfer details, the RemitBase variant with holder, bank name and account
 * number. All three take part in equals and hashCode.
 */
public final class Remit extends RemitBase {
    public final String sellerAccountHolder;
    public final String sellerAccountNumber;
    public final String sellerBankName;

    public Remit(String sellerAccountHolder, String sellerBankName, String sellerAccountNumber) {
        super();
        // Each argument is passed with its field name as a pair. Keep them paired if a field is
        // added.
        compose.ComposeUtils.requireAllStrings(sellerAccountHolder, "sellerAccountHolder", sellerBankName, "sellerBankName", sellerAccountNumber, "sellerAccountNumber");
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
        return AddressFormKt.areEqual(this.sellerAccountHolder, remit.sellerAccountHolder)
                && AddressFormKt.areEqual(this.sellerBankName, remit.sellerBankName)
                && AddressFormKt.areEqual(this.sellerAccountNumber, remit.sellerAccountNumber);
    }

    @Override
    public final int hashCode() {
        // Chains holder, bank name and then account number with multiplier 31. This is the order
        // the constructor takes them and equals compares them, not the order the fields are
        // declared.
        return this.sellerAccountNumber.hashCode() + ComposeUtils.hashStringCombine(this.sellerBankName, this.sellerAccountHolder.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Remit(sellerAccountHolder=");
        sb.append(this.sellerAccountHolder);
        sb.append(", sellerBankName=");
        sb.append(this.sellerBankName);
        sb.append(", sellerAccountNumber=");
        return ToStringHelper.build(sb, this.sellerAccountNumber, ")");
    }
}
