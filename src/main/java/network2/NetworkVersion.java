/*
 * Wraps one int version code for kotlinx serialization. Both constructors default it to 0, and
 * equals and hashCode depend on that value alone.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkVersion {
    public static final VersionCompanion Companion = new VersionCompanion();
    public final int versionCode;

    public NetworkVersion() {
        versionCode = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkVersion)) {
            return false;
        }
        NetworkVersion other = (NetworkVersion) o;
        return versionCode == other.versionCode;
    }

    @Override
    public final int hashCode() {
        // The code itself serves as the hash, so two versions collide only when their codes are
        // equal.
        return versionCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkVersion(versionCode=").append(versionCode).append(")").toString();
    }

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkVersion(int seen, int versionCode) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkVersionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 decides between the given code and 0.
        if ((seen & 1) == 0) {
            this.versionCode = 0;
        } else {
            this.versionCode = versionCode;
        }
    }
}
