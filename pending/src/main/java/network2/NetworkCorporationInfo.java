package network2;

/**
 * Company details record. Any field absent from input becomes "" rather than null.
 */
@xj.Serializable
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
     * All fields are empty, so this equals an instance decoded from input with no fields present.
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
        if (!mb.j0_2.H(this.address, address)) {
            return false;
        }
        if (!mb.j0_2.H(businessNumber, other.businessNumber)) {
            return false;
        }
        if (!mb.j0_2.H(companyName, other.companyName)) {
            return false;
        }
        if (!mb.j0_2.H(contactNumber, other.contactNumber)) {
            return false;
        }
        if (!mb.j0_2.H(email, other.email)) {
            return false;
        }
        if (!mb.j0_2.H(mosNumber, other.mosNumber)) {
            return false;
        }
        if (!mb.j0_2.H(ownerName, other.ownerName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. Swapping two fields in the
        // chain changes the hash but not equality.
        int i = address.hashCode() * 31;
        int k = e.t_2.k(businessNumber, i, 31);
        int k2 = e.t_2.k(companyName, k, 31);
        int k3 = e.t_2.k(contactNumber, k2, 31);
        int k4 = e.t_2.k(email, k3, 31);
        int k5 = e.t_2.k(mosNumber, k4, 31);
        return ownerName.hashCode() + k5;
    }

    @Override
    public final String toString() {
        // The output includes every field, email and contactNumber among them.
        return k1.k_2.v(new StringBuilder("NetworkCorporationInfo(address=").append(address).append(", businessNumber=")
                .append(businessNumber).append(", companyName=").append(companyName).append(", contactNumber=")
                .append(contactNumber).append(", email=").append(email).append(", mosNumber=").append(mosNumber)
                .append(", ownerName="), ownerName, ")");
    }

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkCorporationInfo(int seen, String address, String businessNumber, String companyName,
            String contactNumber, String email, String mosNumber, String ownerName) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            com.bumptech.glide.e_2.V0(seen, 0, NetworkCorporationInfoSerializer.descriptor);
            throw null;
        }
        // Bit values follow field order: 1 address, 2 businessNumber, 4 companyName, 8
        // contactNumber, 0x10 email, 0x20 mosNumber, 0x40 ownerName. With seen = 0x11, only
        // address and email are kept.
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
