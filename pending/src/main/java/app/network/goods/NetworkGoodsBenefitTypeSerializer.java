/*
 * Converts NetworkGoodsBenefitType values to and from a bare integer for kotlinx.serialization.
 * serialize writes the constant's code field. deserialize reads an int and scans the enum's
 * constants for the first one whose code matches.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkGoodsBenefitTypeSerializer implements KSerializer {
    /**
     * Single shared instance, which the companion's serializer() hands out.
     */
    public static final NetworkGoodsBenefitTypeSerializer INSTANCE = new NetworkGoodsBenefitTypeSerializer();
    public static final ak.a1_2 descriptor = nu.a_2.j("NetworkGoodsBenefitType", yj.e_2.f);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object objValue) {
        NetworkGoodsBenefitType value = (NetworkGoodsBenefitType) objValue;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the code is written, so the encoded form is one int with no constant name.
        encoder.encodeInt(value.code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NetworkGoodsBenefitType type = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int code = decoder.decodeInt();
        NetworkGoodsBenefitType[] values = NetworkGoodsBenefitType.values();
        int length = values.length;
        int i = 0;
        // Linear scan in declaration order that stops at the first match. If two constants shared
        // a code, the earlier one would always be returned.
        while (true) {
            if (i >= length) {
                break;
            }
            NetworkGoodsBenefitType it = values[i];
            if (it.code == code) {
                type = it;
                break;
            }
            i++;
        }
        // Codes the app does not know map to Other
        if (type == null) {
            return NetworkGoodsBenefitType.Other;
        }
        return type;
    }
}
