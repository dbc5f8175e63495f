package network;

import com.bumptech.glide.GlideHelpersKt;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose6.HashCodes;
import serialization.Serializable;
import text.ToStringHelper;
import app.data2.TimeDefaults;

@Serializable
public final class NetworkGalnenorInfo {
    public static final NetworkGalnenorInfoCompanion Companion = new NetworkGalnenorInfoCompanion();
    public final long id;
    public final DateTime endTime;
    public final DateTime startTime;
    public final GalnenorState state;
    public final String title;

    // Deserialization constructor: each bit of seen1 marks a field that was present.
    public NetworkGalnenorInfo(int seen1, long id, DateTime endTime, DateTime startTime, GalnenorState state, String title) {
        if ((seen1 & 0) != 0) {
            GlideHelpersKt.throwMissingFields(seen1, 0, NetworkGalnenorInfoSerializer.descriptor);
            throw null;
        }
        // Bits: 1 id, 2 endTime, 4 startTime, 8 state, 16 title.
        if ((seen1 & 1) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.endTime = TimeDefaults.defaultInstant;
        } else {
            this.endTime = endTime;
        }
        if ((seen1 & 4) == 0) {
            this.startTime = TimeDefaults.defaultInstant;
        } else {
            this.startTime = startTime;
        }
        if ((seen1 & 8) == 0) {
            // An absent state reads as Reviewing, the same value the state serializer returns for
            // an unknown code.
            this.state = GalnenorState.Reviewing;
        } else {
            this.state = state;
        }
        this.title = (seen1 & 16) == 0 ? "" : title;
    }

    /**
     * Matches the deserialization constructor with a seen1 of 0. startTime and endTime both hold
     * the single TimeDefaults.defaultInstant object.
     */
    public NetworkGalnenorInfo() {
        this.id = -1;
        DateTime dateTime = TimeDefaults.defaultInstant;
        GalnenorState galnenorState = GalnenorState.Reviewing;
        AddressFormKt.checkParameterNotNull(dateTime, "endTime");
        AddressFormKt.checkParameterNotNull(dateTime, "startTime");
        this.endTime = dateTime;
        this.startTime = dateTime;
        this.state = galnenorState;
        this.title = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkGalnenorInfo)) {
            return false;
        }
        NetworkGalnenorInfo networkGalnenorInfo = (NetworkGalnenorInfo) obj;
        // state is an enum constant, so identity comparison is enough.
        return this.id == networkGalnenorInfo.id && AddressFormKt.safeEquals(this.endTime, networkGalnenorInfo.endTime) && AddressFormKt.safeEquals(this.startTime, networkGalnenorInfo.startTime) && this.state == networkGalnenorInfo.state && AddressFormKt.safeEquals(this.title, networkGalnenorInfo.title);
    }

    @Override
    public final int hashCode() {
        // state and title have hashCode called directly, so neither may be null.
        return this.title.hashCode() + ((this.state.hashCode() + HashCodes.hashObjectCombine(this.startTime, HashCodes.hashObjectCombine(this.endTime, ((int) (this.id ^ (this.id >>> 32))) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkGalnenorInfo(id=");
        sb.append(this.id);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", title=");
        return ToStringHelper.appendWithSuffix(sb, this.title, ")");
    }
}
