/*
 * Holds a company's contact and registration details as seven strings, filled by kotlinx
 * serialization through the bitmask constructor. equals, hashCode and toString all walk the fields
 * in the same declaration order. Absent fields and the no-argument constructor both give empty
 * strings rather than null, so a default object is the same whichever path built it.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkCorporationInfo {
    public static final CorporationInfoCompanion Companion = new CorporationInfoCompanion();
    public final String address;
    public final String businessNumber;
    public final String companyName;
    public final String contactNumber;
    public final String email;
    public final String mosNumber;
    public final String ownerName;

    /**
     * Yields the same all-empty state as the bitmask constructor with seen == 0, so the two
     * objects compare equal.
     */
    public NetworkCorporationInfo() {
        address = "";
        businessNumber = "";
        companyName = "";
        contactNumber = "";
        email = "";
        mosNumber = "";
        ownerName = "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkCorporationInfo)) {
            return false;
        }
        NetworkCorporationInfo other = (NetworkCorporationInfo) o;
        String address = other.address;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual also counts two nulls as equal.
        if (!Intrinsics.areEqual(this.address, address)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessNumber, other.businessNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyName, other.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactNumber, other.contactNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(mosNumber, other.mosNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(ownerName, other.ownerName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiplier 31 in declaration order, wrapping silently on
        // int overflow. It calls hashCode on each string directly, so it relies on every field
        // being non-null.
        int i = address.hashCode() * 31;
        int k = ((businessNumber).hashCode() + (i)) * 31;
        int k2 = ((companyName).hashCode() + (k)) * 31;
        int k3 = ((contactNumber).hashCode() + (k2)) * 31;
        int k4 = ((email).hashCode() + (k3)) * 31;
        int k5 = ((mosNumber).hashCode() + (k4)) * 31;
        return ownerName.hashCode() + k5;
    }

    @Override
    public final String toString() {
        // With every field empty this yields NetworkCorporationInfo(address=, businessNumber=,
        // companyName=, contactNumber=, email=, mosNumber=, ownerName=).
        return new StringBuilder("NetworkCorporationInfo(address=").append(address).append(", businessNumber=")
                .append(businessNumber).append(", companyName=").append(companyName).append(", contactNumber=")
                .append(contactNumber).append(", email=").append(email).append(", mosNumber=").append(mosNumber)
                .append(", ownerName=").append(ownerName).append(")").toString();
    }

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkCorporationInfo(int seen, String address, String businessNumber, String companyName,
            String contactNumber, String email, String mosNumber, String ownerName) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCorporationInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow the field order: 1 address, 2 businessNumber, 4 companyName, 8
        // contactNumber, 0x10 email, 0x20 mosNumber, 0x40 ownerName. For example, seen = 5 keeps
        // address and companyName from the arguments and sets the other five to empty strings.
        if ((seen & 1) == 0) {
            this.address = "";
        } else {
            this.address = address;
        }
        if ((seen & 2) == 0) {
            this.businessNumber = "";
        } else {
            this.businessNumber = businessNumber;
        }
        if ((seen & 4) == 0) {
            this.companyName = "";
        } else {
            this.companyName = companyName;
        }
        if ((seen & 8) == 0) {
            this.contactNumber = "";
        } else {
            this.contactNumber = contactNumber;
        }
        if ((seen & 0x10) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((seen & 0x20) == 0) {
            this.mosNumber = "";
        } else {
            this.mosNumber = mosNumber;
        }
        if ((seen & 0x40) == 0) {
            this.ownerName = "";
        } else {
            this.ownerName = ownerName;
        }
    }
}
