/*
 * Converts NetworkSortOrder constants to and from a single int, using each constant's value field.
 * Encoding writes that int. Decoding scans the constants for the first one with a matching value
 * and returns Latest when none matches, so an unrecognised number never makes decoding fail.
 */
package network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkSortOrderSerializer implements KSerializer {
    public static final NetworkSortOrderSerializer INSTANCE = new NetworkSortOrderSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // A primitive INT descriptor named after the type makes formats treat the field as a bare
        // number.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkSortOrder", PrimitiveKind.INT.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NetworkSortOrderSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkSortOrder sortOrder = (NetworkSortOrder) value;
        encoder.encodeInt(sortOrder.value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decoded = decoder.decodeInt();
        NetworkSortOrder[] values = NetworkSortOrder.values();
        NetworkSortOrder found = null;
        // The first declared constant with a matching value wins, and the loop stops as soon as it
        // finds it.
        for (NetworkSortOrder candidate : values) {
            if (candidate.value == decoded) {
                found = candidate;
                break;
            }
        }
        // Unknown codes fall back to the latest-first order
        if (found == null) {
            return NetworkSortOrder.Latest;
        }
        return found;
    }
}
