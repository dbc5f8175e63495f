/*
 * A serializable pair of server type and URL. The first constructor argument is a bit mask of
 * which fields were present when decoding; each absent field gets a default. equals and hashCode
 * both use the two fields.
 */
package network3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkServerUrl {
    public static final NetworkServerUrlCompanion Companion = new NetworkServerUrlCompanion();
    public final ServerType type;
    public final String url;

    public NetworkServerUrl(int presentFields, ServerType serverType, String url) {
        // No field is required, so this check never fires.
        if ((presentFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 0, NetworkServerUrlSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks type and bit 2 marks url. For example, presentFields 2 gives Unknown plus
        // the given url, and 0 gives Unknown with "".
        this.type = (presentFields & 1) == 0 ? ServerType.Unknown : serverType;
        if ((presentFields & 2) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkServerUrl)) {
            return false;
        }
        NetworkServerUrl networkServerUrl = (NetworkServerUrl) other;
        if (this.type != networkServerUrl.type) {
            return false;
        }
        return Intrinsics.areEqual(this.url, networkServerUrl.url);
    }

    @Override
    public final int hashCode() {
        // The hash is type's hash times 31 plus url's hash.
        return this.url.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkServerUrl(type=" + this.type + ", url=" + this.url + ")";
    }
}
