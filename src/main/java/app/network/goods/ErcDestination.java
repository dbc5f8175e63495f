/*
 * Immutable serializable triple of address, name and phone strings, compared by value. Both
 * constructors default every field to an empty string. The mask constructor takes an argument only
 * when its presence bit is set, so partial payloads still yield non-empty-checked but fully
 * assigned objects. equals, hashCode and toString all walk the fields in declaration order.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class ErcDestination {
    public static final ErcDestinationCompanion Companion = new ErcDestinationCompanion();
    public final String address;
    public final String name;
    public final String phone;

    public ErcDestination() {
        this.address = "";
        this.name = "";
        this.phone = "";
    }

    // Deserialization constructor: each bit of i marks a field that was present
    public ErcDestination(int i, String address, String name, String phone) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkGoodsErcDestinationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Presence bits: 1 is address, 2 is name and 4 is phone. For example, i = 6 keeps name and
        // phone from the arguments and sets address to the empty default.
        if ((i & 1) == 0) {
            this.address = "";
        } else {
            this.address = address;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErcDestination)) {
            return false;
        }
        ErcDestination ercDestination = (ErcDestination) obj;
        if (!java.util.Objects.equals(this.address, ercDestination.address)) {
            return false;
        }
        if (!java.util.Objects.equals(this.name, ercDestination.name)) {
            return false;
        }
        return java.util.Objects.equals(this.phone, ercDestination.phone);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier fold written inside out. The result equals (address * 31
        // + name) * 31 + phone, using each string's hashCode.
        return this.phone.hashCode() + ((this.name).hashCode() + this.address.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // The label in the output text differs from the class name, so log lines show
        // NetworkGoodsERCDestination.
        StringBuilder m = new StringBuilder("NetworkGoodsERCDestination(address=");
        m.append(this.address);
        m.append(", name=");
        m.append(this.name);
        m.append(", phone=");
        return m.append(this.phone).append(")").toString();
    }
}
