/*
 * Converts MissionRewardType values to and from a single int on the wire. serialize writes the
 * constant's code. deserialize reads an int and scans the enum constants for a matching code,
 * substituting Premium when none matches. The descriptor is built once in the static block and
 * shared by every call.
 */
package network2;

import app.obritec.ui2.AddressFormKt;
import binding.DataBindingUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class NetworkEventPassTypeSerializer implements KSerializer {

    public static final NetworkEventPassTypeSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        INSTANCE = new NetworkEventPassTypeSerializer();
        // Built once under the serial name "NetworkEventPassType"; getDescriptor returns this same
        // instance every time.
        PrimitiveSerialDescriptor eventPassTypeDescriptor = DataBindingUtils.primitiveDescriptor("NetworkEventPassType", yj.e_2.f);
        descriptor = eventPassTypeDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NetworkEventPassTypeSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MissionRewardType missionRewardType = (MissionRewardType) value;
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(missionRewardType, "value");
        // Only the code is written, so if 99 matched no constant, decoding it gives Premium and
        // re-encoding writes Premium.code, not 99.
        encoder.encodeInt(missionRewardType.code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int code = decoder.decodeInt();
        MissionRewardType match = null;
        // The scan runs in declaration order, so if two constants shared a code, the first one
        // declared would win.
        for(MissionRewardType candidate : MissionRewardType.values()) {
            if(candidate.code == code) {
                match = candidate;
                break;
            }
        }

        // Unknown codes fall back to Premium.
        return match == null ? MissionRewardType.Premium : match;
    }
}
