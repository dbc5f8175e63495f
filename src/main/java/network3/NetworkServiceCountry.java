/*
 * A serializable country record built from a presence bit mask; each missing field takes a
 * default, "" for strings and -1 for the id. The bits follow the constructor's parameter order
 * (callingCode, countryId, countryCode, name, imageUrl), not the field declaration order. equals,
 * hashCode and toString all use that same parameter order.
 */
package network3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;



import kotlinx.serialization.Serializable;


@Serializable
public final class NetworkServiceCountry {
    public static final NetworkServiceCountryCompanion Companion = new NetworkServiceCountryCompanion();
    public final String callingCode;
    public final int countryId;
    public final String countryCode;
    public final String imageUrl;
    public final String name;

    public NetworkServiceCountry(int presentFields, String callingCode, int countryId, String countryCode, String name, String imageUrl) {
        // No field is required, so this check never fires.
        if ((presentFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 0, NetworkServiceCountrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits are 1 callingCode, 2 countryId, 4 countryCode, 8 name and 16 imageUrl. For example,
        // presentFields 5 (1|4) keeps callingCode and countryCode, sets countryId to -1, and sets
        // name and imageUrl to "".
        if ((presentFields & 1) == 0) {
            this.callingCode = "";
        } else {
            this.callingCode = callingCode;
        }
        if ((presentFields & 2) == 0) {
            // A missing id and an explicit -1 end up identical, so callers cannot tell them apart.
            this.countryId = -1;
        } else {
            this.countryId = countryId;
        }
        if ((presentFields & 4) == 0) {
            this.countryCode = "";
        } else {
            this.countryCode = countryCode;
        }
        if ((presentFields & 8) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((presentFields & 16) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkServiceCountry)) {
            return false;
        }
        NetworkServiceCountry networkServiceCountry = (NetworkServiceCountry) other;
        if (!Intrinsics.areEqual(this.callingCode, networkServiceCountry.callingCode) || this.countryId != networkServiceCountry.countryId || !Intrinsics.areEqual(this.countryCode, networkServiceCountry.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, networkServiceCountry.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, networkServiceCountry.imageUrl);
    }

    @Override
    public final int hashCode() {
        // Expands to (((callingCode*31 + countryId)*31 + countryCode)*31 + name)*31 + imageUrl,
        // covering the same five fields equals compares.
        return this.imageUrl.hashCode() + ((this.name).hashCode() + (((this.countryCode).hashCode() + (((this.callingCode.hashCode() * 31) + this.countryId) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkServiceCountry(callingCode=");
        sb.append(this.callingCode);
        sb.append(", countryId=");
        sb.append(this.countryId);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        return sb.append(this.imageUrl).append(")").toString();
    }
}
