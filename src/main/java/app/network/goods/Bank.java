/*
 * Holds an immutable bank record built by the serialization constructor, whose seen0 bit mask says
 * which of id, image and name arrived; any that are absent get defaults. equals, hashCode and
 * toString all cover the same three fields in the same order.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class Bank {
    /**
     * Bit 1 marks id, bit 2 image and bit 4 name; for example, seen0 = 5 keeps the given id and
     * name and sets image to an empty string.
     */
    public Bank(int seen0, long id, String image, String name) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkBankSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen0 & 1) == 0 ? -1L : id;
        if ((seen0 & 2) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }
        if ((seen0 & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    public final long id;

    /**
     * 이미지
     */
    public final java.lang.String image;

    /**
     * 은행이름
     */
    public final java.lang.String name;

    public static final NetworkSerializerHolderA Companion = new NetworkSerializerHolderA();

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bank)) {
            return false;
        }
        Bank bank = (Bank) other;
        if (id != bank.id) {
            return false;
        }
        if (!Intrinsics.areEqual(image, bank.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, bank.name)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into an int by XORing its high and low halves, then chains the
        // fields with multiplier 31; the default id -1 folds to 0.
        int result = ((image).hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
        return name.hashCode() + result;
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("NetworkBank(id=").append(id).append(", image=")
                .append(image).append(", name=").append(name).append(")").toString();
    }
}
