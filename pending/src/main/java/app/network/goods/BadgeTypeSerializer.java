/*
 * Maps each BadgeType to and from one int: serialize writes the constant's code and deserialize
 * scans every constant for it. A single shared INSTANCE and one static descriptor serve all calls,
 * and nothing is kept between calls.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import nu.DataBindingUtils;

/**
 * Writes a badge type as its int code; codes without a match read back as None.
 */
public final class BadgeTypeSerializer implements KSerializer {
    public static final BadgeTypeSerializer INSTANCE = new BadgeTypeSerializer();
    /**
     * Built once under the serial name NetworkGoodsBadgeType; getDescriptor hands back this same
     * object on every call.
     */
    public static final ak.a1_2 descriptor = DataBindingUtils.primitiveDescriptor("NetworkGoodsBadgeType", yj.e_2.f);

    @java.lang.Override()
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @java.lang.Override()
    public final void serialize(Encoder encoder, java.lang.Object value) {
        BadgeType badgeType = (BadgeType) value;
        encoder.encodeInt(badgeType.code);
    }

    @java.lang.Override()
    public final java.lang.Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        BadgeType found = null;
        // The scan runs in declaration order, and the break keeps the first constant whose code
        // matches, so if two constants shared a code the earlier one would win.
        for (BadgeType type : BadgeType.values()) {
            if (type.code == code) {
                found = type;
                break;
            }
        }
        return found == null ? BadgeType.None : found;
    }
}
