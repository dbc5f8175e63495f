package app.network.model;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Encodes a GalnenorState as its int code and decodes by searching all constants for that code.
 */
public final class NetworkGalnenorStateSerializer implements KSerializer {
    public static final NetworkGalnenorStateSerializer INSTANCE = new NetworkGalnenorStateSerializer();
    public static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkGalnenorState", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        Object obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Scans the constants in declaration order, so if codes repeat, the first declared
        // constant wins.
        int decodeInt = decoder.decodeInt();
        GalnenorState[] values = GalnenorState.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            GalnenorState galnenorState = values[i];
            if (galnenorState.code == decodeInt) {
                obj = galnenorState;
                break;
            }
            i++;
        }
        GalnenorState galnenorState2 = (GalnenorState) obj;
        // Unknown codes fall back to Waiting
        if (galnenorState2 == null) {
            return GalnenorState.Waiting;
        }
        return galnenorState2;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        GalnenorState galnenorState = (GalnenorState) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(galnenorState, "value");
        // An unknown code decodes to Waiting and re-encodes as Waiting's code, so the original
        // value is not preserved.
        encoder.encodeInt(galnenorState.code);
    }
}
