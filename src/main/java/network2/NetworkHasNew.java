/*
 * Wraps a single boolean flag. Both constructors default it to false, and the mask constructor
 * keeps the decoded value only when bit 1 is set.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkHasNew {

    public static final NetworkHasNewCompanion Companion = new NetworkHasNewCompanion();
    public final boolean hasNew;


    public NetworkHasNew() {
        super();
        this.hasNew = false;
    }

    public NetworkHasNew(int n, boolean hasNew) {
        super();
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkHasNewSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Example: n = 0 gives false whatever hasNew holds, while n = 1 passes hasNew through
        // unchanged.
        this.hasNew = (n & 1) == 0 ? false : hasNew;
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof NetworkHasNew)) {
                return false;
            }

            if(this.hasNew != ((NetworkHasNew)other).hasNew) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false hashes to 0.
        int flag = this.hasNew ? 1 : 0;
        if(flag != 0) {
            return 1;
        }

        return flag;
    }

    @Override
    public final String toString() {
        return "NetworkHasNew(hasNew=" + this.hasNew + ')';
    }

}
