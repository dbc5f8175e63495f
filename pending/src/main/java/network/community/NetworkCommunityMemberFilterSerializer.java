/*
 * Maps NetworkCommunityMemberFilter to and from a plain int through its code field, so the wire
 * form is a number rather than a name. serialize writes value.code with encodeInt, and deserialize
 * reads one int and searches values() for the matching constant. The descriptor is a primitive INT
 * kind named NetworkCommunityMemberFilter.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCommunityMemberFilterSerializer implements kotlinx.serialization.KSerializer {
    public static final NetworkCommunityMemberFilterSerializer instance = new NetworkCommunityMemberFilterSerializer();
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkCommunityMemberFilter", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Null or wrong-typed input fails before anything is written: another type throws
        // ClassCastException, and null is rejected by checkNotNullParameter.
        NetworkCommunityMemberFilter value = (NetworkCommunityMemberFilter) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.code);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int value = decoder.decodeInt();
        // values() returns a fresh array on each call, and the loop stops at the first constant
        // whose code equals the decoded int.
        NetworkCommunityMemberFilter[] values = NetworkCommunityMemberFilter.values();
        int length = values.length;
        int i = 0;
        NetworkCommunityMemberFilter found;
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            NetworkCommunityMemberFilter next = values[i];
            if (next.code == value) {
                found = next;
                break;
            }
            i++;
        }
        // Unknown codes fall back to Member
        return found == null ? NetworkCommunityMemberFilter.Member : found;
    }
}
