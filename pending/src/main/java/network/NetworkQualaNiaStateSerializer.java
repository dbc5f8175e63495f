package network;

import builtins.PrimitiveDescriptor;
import databinding.DataBindingUtils;
import app.navigation7.SerialDescriptor;
import descriptors.SerialKinds;
import encoding.Decoder;
import encoding.Encoder;
import app.obritec.ui2.AddressFormKt;
import serialization.KSerializer;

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
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(galnenorState, "value");
        encoder.encodeInt(galnenorState.code);
    }

    // Unknown codes fall back to Reviewing.
    @Override
    public final Object deserialize(Decoder decoder) {
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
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
