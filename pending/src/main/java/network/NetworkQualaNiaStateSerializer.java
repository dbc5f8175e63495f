package network;

import kotlin.jvm.internal.Intrinsics;

import builtins.PrimitiveDescriptor;
import databinding.DataBindingUtils;
import kotlinx.serialization.descriptors.SerialDescriptor;
import descriptors.SerialKinds;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

/**
 * GalnenorState travels on the wire as its int code alone. The code, not the constant name, must
 * stay stable for stored or sent values to round-trip.
 */
public final class NetworkQualaNiaStateSerializer implements KSerializer {
    public static final NetworkQualaNiaStateSerializer INSTANCE = new NetworkQualaNiaStateSerializer();
    public static final PrimitiveDescriptor descriptor = DataBindingUtils.createDescriptor("NetworkQualaNiaState", SerialKinds.DEFAULT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a GalnenorState fails this cast before anything is written.
        GalnenorState galnenorState = (GalnenorState) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(galnenorState, "value");
        encoder.encodeInt(galnenorState.code);
    }

    // Unknown codes fall back to Reviewing.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        // Linear scan in declaration order. If two constants shared a code, the first one declared
        // would always be returned.
        GalnenorState[] values = GalnenorState.values();
        int length = values.length;
        int i = 0;
        while (true) {
            GalnenorState galnenorState;
            if (i < length) {
                galnenorState = values[i];
                if (galnenorState.code != decodeInt) {
                    i++;
                    continue;
                }
            } else {
                galnenorState = null;
            }
            return galnenorState == null ? GalnenorState.Reviewing : galnenorState;
        }
    }
}
