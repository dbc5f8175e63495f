/*
 * Immutable record of a company's details: name, CEO name, a number, a mail-order number, address,
 * email and contact text. Every field is a string checked for null on construction, and the
 * no-argument constructor fills all seven with empty strings. Equality, hashing and toString each
 * walk the fields in declaration order, so a field added later must be added to all three or equal
 * objects could hash differently.
 */
package app.model;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import app.util.ToStringHelper;

public final class CorporationInfo {
    public final String companyName;
    public final String ceoName;
    public final String number;
    public final String mailOrderNumber;
    public final String address;
    public final String email;
    public final String contact;

    public CorporationInfo() {
        // All seven defaults are empty strings, passed through the checking constructor below.
        this("", "", "", "", "", "", "");
    }

    public CorporationInfo(String companyName, String ceoName, String number, String mailOrderNumber, String address, String email, String contact) {
        // All seven checks run before any field is assigned.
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

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CorporationInfo)) return false;
        CorporationInfo corporationInfo = (CorporationInfo)object;
        // Fields are compared one by one in declaration order and the first mismatch returns
        // false; the comparison of contact decides the result.
        if (!AddressFormKt.safeEquals(this.companyName, corporationInfo.companyName)) return false;
        if (!AddressFormKt.safeEquals(this.ceoName, corporationInfo.ceoName)) return false;
        if (!AddressFormKt.safeEquals(this.number, corporationInfo.number)) return false;
        if (!AddressFormKt.safeEquals(this.mailOrderNumber, corporationInfo.mailOrderNumber)) return false;
        if (!AddressFormKt.safeEquals(this.address, corporationInfo.address)) return false;
        if (!AddressFormKt.safeEquals(this.email, corporationInfo.email)) return false;
        if (AddressFormKt.safeEquals(this.contact, corporationInfo.contact)) return true;
        return false;
    }

    public int hashCode() {
        // Read from the inside out: companyName's hash times 31 seeds the chain, each following
        // field up to email is folded in, and contact's hash is added last without a multiplier.
        return ComposeUtils.hashStringCombine(this.email, ComposeUtils.hashStringCombine(this.address, ComposeUtils.hashStringCombine(this.mailOrderNumber, ComposeUtils.hashStringCombine(this.number, ComposeUtils.hashStringCombine(this.ceoName, this.companyName.hashCode() * 31, 31), 31), 31), 31), 31) + this.contact.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("CorporationInfo(companyName=").append(this.companyName).append(", ceoName=").append(this.ceoName).append(", number=").append(this.number).append(", mailOrderNumber=").append(this.mailOrderNumber).append(", address=").append(this.address).append(", email=").append(this.email).append(", contact=");
        // contact goes through the finishing helper with the closing parenthesis, giving text that
        // ends in ", contact=" followed by the value and ")".
        String contact = this.contact;
        return ToStringHelper.finish(stringBuilder, contact, ")");
    }
}
