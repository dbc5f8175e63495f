/*
 * Converts NetworkOrderState constants to and from a single int, using each constant's value field
 * rather than its position in the enum. Encoding writes that int. Decoding scans the constants for
 * the first one with a matching value and falls back to Apply when none matches, so an
 * unrecognised number never makes decoding fail.
 */
package network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkOrderStateSerializer implements KSerializer {
    public static final NetworkOrderStateSerializer INSTANCE = new NetworkOrderStateSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // A primitive INT descriptor makes formats treat the field as a plain number, not as an
        // enum name or a nested object.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkOrderState", PrimitiveKind.INT.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NetworkOrderStateSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkOrderState orderState = (NetworkOrderState) value;
        encoder.encodeInt(orderState.value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decoded = decoder.decodeInt();
        NetworkOrderState[] values = NetworkOrderState.values();
        NetworkOrderState found = null;
        // The scan follows declaration order and stops at the first match, so if two constants
        // carried the same value, decoding would always return the earlier one.
        for (NetworkOrderState candidate : values) {
            if (candidate.value == decoded) {
                found = candidate;
                break;
            }
        }
        // Unknown codes fall back to the initial order state
        if (found == null) {
            return NetworkOrderState.Apply;
        }
        return found;
    }
}
