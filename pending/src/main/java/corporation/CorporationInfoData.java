/*
 * Holds seven company-profile strings that are passed through checkParameterNotNull before any
 * field is assigned, and never change after construction. equals compares the seven fields in
 * order with safeEquals, and hashCode folds the same seven fields into one value, so two instances
 * built from equal strings are equal and hash alike. toString lists the fields in declaration
 * order. CorporationInfoSaver reads these fields one by one to fill a CompanyInfo builder.
 */
package corporation;

import app.compat.internal.ComposeUtils;

import app.obritec.ui2.AddressFormKt;

import strings.ToStringHelper;

public final class CorporationInfoData {

    public final String companyName;

    public final String ceoName;

    public final String number;

    public final String mailOrderNumber;

    public final String address;

    public final String email;

    public final String contact;

    public CorporationInfoData(String companyName, String ceoName, String number, String mailOrderNumber, String address, String email, String contact) {
        // All seven checks run before the first assignment, so no field is set until every
        // argument has been checked.
        AddressFormKt.checkParameterNotNull(companyName, "companyName");
        AddressFormKt.checkParameterNotNull(ceoName, "ceoName");
        AddressFormKt.checkParameterNotNull(number, "number");
        AddressFormKt.checkParameterNotNull(mailOrderNumber, "mailOrderNumber");
        AddressFormKt.checkParameterNotNull(address, "address");
        AddressFormKt.checkParameterNotNull(email, "email");
        AddressFormKt.checkParameterNotNull(contact, "contact");
        this.companyName = companyName;
        this.ceoName = ceoName;
        this.number = number;
        this.mailOrderNumber = mailOrderNumber;
        this.address = address;
        this.email = email;
        this.contact = contact;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorporationInfoData)) {
            return false;
        }
        CorporationInfoData corporationInfoData = (CorporationInfoData) other;
        String otherCompanyName = corporationInfoData.companyName;
        // The first field that differs returns false; the later comparisons are skipped.
        if (!AddressFormKt.safeEquals(this.companyName, otherCompanyName)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.ceoName, corporationInfoData.ceoName)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.number, corporationInfoData.number)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.mailOrderNumber, corporationInfoData.mailOrderNumber)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.address, corporationInfoData.address)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.email, corporationInfoData.email)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.contact, corporationInfoData.contact)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is companyName's hash times 31, combined with ceoName. Each later field is then
        // folded in through hashStringCombine with multiplier 31, in the order number,
        // mailOrderNumber, address, email. contact's hash is added last. Any field added to equals
        // must also be folded in here, or equal objects could hash differently.
        int hash = ComposeUtils.hashStringCombine(this.ceoName, this.companyName.hashCode() * 31, 31);
        return this.contact.hashCode() + ComposeUtils.hashStringCombine(this.email, ComposeUtils.hashStringCombine(this.address, ComposeUtils.hashStringCombine(this.mailOrderNumber, ComposeUtils.hashStringCombine(this.number, hash, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CorporationInfoData(companyName=");
        sb.append(this.companyName);
        sb.append(", ceoName=");
        sb.append(this.ceoName);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", mailOrderNumber=");
        sb.append(this.mailOrderNumber);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", contact=");
        // The last field and the closing parenthesis are passed together to finish the string.
        return ToStringHelper.appendAndBuild(sb, this.contact, ")");
    }
}
