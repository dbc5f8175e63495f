/*
 * A serializable server assignment made of a country id and code, a list of NetworkServerUrl
 * entries and a region name. The decoding constructor reads presence bits 1, 2, 4 and 8 in that
 * order. The no-argument constructor gives the same defaults as a mask with every bit clear.
 * childSerializers supplies a list serializer only for the URL list's slot.
 */
package network3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;


import java.util.List;

import kotlin.collections.EmptyList;



import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkUserServerInfo {

    public static final NetworkUserServerInfoCompanion Companion = new NetworkUserServerInfoCompanion();

    /**
     * Slot 2 matches serverUrls' position in the bit order; the other three slots are null.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(NetworkServerUrlSerializer.INSTANCE), null};

    public final int countryId;

    public final String countryCode;

    public final List serverUrls;

    public final String serverRegion;

    public NetworkUserServerInfo(int presentFields, int countryId, String countryCode, List serverUrls, String serverRegion) {
        // No field is required, so this check never fires.
        if ((presentFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 0, NetworkUserServerInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((presentFields & 1) == 0) {
            this.countryId = -1;
        } else {
            this.countryId = countryId;
        }
        if ((presentFields & 2) == 0) {
            this.countryCode = "";
        } else {
            this.countryCode = countryCode;
        }
        if ((presentFields & 4) == 0) {
            // Kotlin's EmptyList equals any empty List, so a missing list and an empty decoded
            // list compare equal.
            this.serverUrls = EmptyList.INSTANCE;
        } else {
            this.serverUrls = serverUrls;
        }
        if ((presentFields & 8) == 0) {
            this.serverRegion = "";
        } else {
            this.serverRegion = serverRegion;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkUserServerInfo)) {
            return false;
        }
        NetworkUserServerInfo networkUserServerInfo = (NetworkUserServerInfo) other;
        if (this.countryId != networkUserServerInfo.countryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, networkUserServerInfo.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverUrls, networkUserServerInfo.serverUrls)) {
            return false;
        }
        return Intrinsics.areEqual(this.serverRegion, networkUserServerInfo.serverRegion);
    }

    @Override
    public final int hashCode() {
        // Expands to ((countryId*31 + countryCode)*31 + serverUrls)*31 + serverRegion. The list's
        // hash depends on each NetworkServerUrl's hashCode, in order.
        return this.serverRegion.hashCode() + ((this.serverUrls).hashCode() + (((this.countryCode).hashCode() + (this.countryId * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "NetworkUserServerInfo(countryId=" + this.countryId + ", countryCode=" + this.countryCode + ", serverUrls=" + this.serverUrls + ", serverRegion=" + this.serverRegion + ")";
    }

    /**
     * Produces the same values as the decoding constructor given presentFields 0.
     */
    public NetworkUserServerInfo() {
        this.serverUrls = EmptyList.INSTANCE;
        this.countryId = -1;
        this.countryCode = "";
        this.serverRegion = "";
    }
}
