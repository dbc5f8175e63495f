package network;

import kotlin.jvm.internal.Intrinsics;

import nu.DataBindingUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes ItemGrade as its int code, not its name, under the descriptor name
 * NetworkQualaNiaType.
 */
public final class NetworkQualaNiaTypeSerializer implements KSerializer {
    public static final NetworkQualaNiaTypeSerializer instance = new NetworkQualaNiaTypeSerializer();
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkQualaNiaType", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ItemGrade itemGrade;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        ItemGrade[] values = ItemGrade.values();
        int length = values.length;
        // Linear scan in declaration order, so if two constants shared a code the first one would
        // win.
        int i = 0;
        while (true) {
            if (i < length) {
                itemGrade = values[i];
                if (itemGrade.code == decodeInt) {
                    break;
                }
                i++;
            } else {
                itemGrade = null;
                break;
            }
        }
        // An unknown code does not fail decoding but becomes Fund, so re-encoding writes Fund's
        // code rather than the original number.
        if (itemGrade == null) {
            return ItemGrade.Fund;
        }
        return itemGrade;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ItemGrade itemGrade = (ItemGrade) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(itemGrade, "value");
        encoder.encodeInt(itemGrade.code);
    }
}
