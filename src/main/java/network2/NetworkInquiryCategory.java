/*
 * Pairs an inquiry category id with its name. The mask constructor fills an absent id with -1 and
 * an absent name with an empty string. equals and hashCode use both fields.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkInquiryCategory {

    public static final NetworkInquiryCategoryCompanion Companion = new NetworkInquiryCategoryCompanion();
    public final int id;
    public final String name;


    public NetworkInquiryCategory(int n, int id, String name) {
        super();
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkInquiryCategorySerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Bit 1 is id and bit 2 is name. Example: n = 2 keeps name and sets id to -1.
        this.id = (n & 1) == 0 ? -1 : id;
        this.name = ((n & 2)) == 0 ? "" : name;
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof NetworkInquiryCategory)) {
                return false;
            }

            if(this.id != ((NetworkInquiryCategory)other).id) {
                return false;
            }

            if(!Intrinsics.areEqual(this.name, ((NetworkInquiryCategory)other).name)) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Example: id 2 and name "a" (hash 97) give 2 * 31 + 97 = 159.
        return this.id * 0x1F + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkInquiryCategory(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
    }

}
