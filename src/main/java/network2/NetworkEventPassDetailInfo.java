/*
 * Holds the detail of an event pass: an id, an EventPassState, four Instants, an image string and
 * a list of pass items. Both constructors use one set of defaults: state End, id 0, an empty
 * image, an empty item list, and every Instant at epoch millisecond 0. As a result, an object
 * decoded with no fields present equals one built with no arguments. The mask constructor keeps
 * each decoded argument only when its presence bit is set. equals checks the fields in declaration
 * order, and hashCode folds them in the same order.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkEventPassDetailInfo {

    public static final NetworkEventPassDetailInfoCompanion Companion = new NetworkEventPassDetailInfoCompanion();
    public final long id;
    public final EventPassState state;
    public final Instant openDateTime;
    public final Instant closeDateTime;
    public final String image;
    public final Instant startDateTime;
    public final Instant endDateTime;
    public final List eventPassItems;
    /**
     * The eight slots match the eight fields. Only the last one, eventPassItems, has a serializer
     * here: an ArrayListSerializer over NetworkEventPassItemSerializer.INSTANCE.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkEventPassItemSerializer.INSTANCE)};


    public NetworkEventPassDetailInfo() {
        super();
        EventPassState state = EventPassState.End;
        // Each Instant default comes from its own fromEpochMilliseconds(0L) call. equals compares
        // the Instants with Intrinsics.areEqual, so matching relies on Instant.equals rather than
        // on identity.
        Instant openDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        Instant closeDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        Instant startDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        Instant endDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        this.id = 0L;
        this.state = state;
        this.openDateTime = openDateTime;
        this.closeDateTime = closeDateTime;
        this.image = "";
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.eventPassItems = kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Bits follow declaration order: 1 id, 2 state, 4 openDateTime, 8 closeDateTime, 0x10 image,
     * 0x20 startDateTime, 0x40 endDateTime, 0x80 eventPassItems. Example: n = 0x82 keeps state and
     * eventPassItems, while id becomes 0, image becomes empty and all four times become epoch
     * millisecond 0.
     */
    public NetworkEventPassDetailInfo(int n, long id, EventPassState state, Instant openDateTime, Instant closeDateTime, String image, Instant startDateTime, Instant endDateTime, List eventPassItems) {
        super();
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkEventPassDetailInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        if((n & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }

        // A missing state becomes End, the same value the no-argument constructor uses.
        if((n & 2) == 0) {
            this.state = EventPassState.End;
        } else {
            this.state = state;
        }

        if((n & 4) == 0) {
            this.openDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        } else {
            this.openDateTime = openDateTime;
        }

        if((n & 8) == 0) {
            this.closeDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        } else {
            this.closeDateTime = closeDateTime;
        }

        if((n & 0x10) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }

        if((n & 0x20) == 0) {
            this.startDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        } else {
            this.startDateTime = startDateTime;
        }

        if((n & 0x40) == 0) {
            this.endDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        } else {
            this.endDateTime = endDateTime;
        }

        if((n & 0x80) == 0) {
            this.eventPassItems = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.eventPassItems = eventPassItems;
        }
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof NetworkEventPassDetailInfo)) {
                return false;
            }

            if(this.id != ((NetworkEventPassDetailInfo)other).id) {
                return false;
            }

            // Each enum constant is a single instance, so reference comparison is enough for
            // state.
            if(this.state != ((NetworkEventPassDetailInfo)other).state) {
                return false;
            }

            if(!Intrinsics.areEqual(this.openDateTime, ((NetworkEventPassDetailInfo)other).openDateTime)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.closeDateTime, ((NetworkEventPassDetailInfo)other).closeDateTime)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.image, ((NetworkEventPassDetailInfo)other).image)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.startDateTime, ((NetworkEventPassDetailInfo)other).startDateTime)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.endDateTime, ((NetworkEventPassDetailInfo)other).endDateTime)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.eventPassItems, ((NetworkEventPassDetailInfo)other).eventPassItems)) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-fold: the id's two 32-bit halves are XORed and multiplied by 31, then the
        // state hash is added. Example: id 7 contributes 7 * 31 = 217 before state is added.
        // state.hashCode() is the enum's identity hash, so the total can differ between JVM runs.
        int stateHash = (this.state.hashCode() + (int) (this.id ^ this.id >>> 32) * 0x1F) * 0x1F;
        // Continues with openDateTime and then closeDateTime, multiplying the running total by 31
        // after each one.
        int closeHash = ((this.closeDateTime).hashCode() + (((this.openDateTime).hashCode() + (stateHash)) * 0x1F)) * 0x1F;
        // Adds image, startDateTime and endDateTime in that order. The return then adds
        // eventPassItems without another multiply, which gives the usual 31-based hash over all
        // fields in order.
        int endHash = ((this.endDateTime).hashCode() + (((this.startDateTime).hashCode() + (((this.image).hashCode() + (closeHash)) * 0x1F)) * 0x1F)) * 0x1F;
        return this.eventPassItems.hashCode() + endHash;
    }

    @Override
    public final String toString() {
        return "NetworkEventPassDetailInfo(id=" + this.id + ", state=" + this.state + ", openDateTime=" + this.openDateTime + ", closeDateTime=" + this.closeDateTime + ", image=" + this.image + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ", eventPassItems=" + this.eventPassItems + ')';
    }

}
