/*
 * Converts GalnenorState constants to one int on the wire and back, through the shared INSTANCE.
 * serialize writes the constant's code field. deserialize reads one int and scans the constants in
 * declaration order, so if two constants shared a code the earlier one would be chosen.
 */
package app.network.model;

import ak.PrimitiveSerialDescriptor;
import app.obritec.ui2.Intrinsics;
import xj.KSerializer;
import app.navigation7.SerialDescriptor;
import zj.Decoder;
import zj.Encoder;

/**
 * Encodes a GalnenorState as its int code and decodes by searching all constants for that code.
 */
public final class NetworkGalnenorStateSerializer implements KSerializer {
    public static final NetworkGalnenorStateSerializer INSTANCE = new NetworkGalnenorStateSerializer();
    public static final PrimitiveSerialDescriptor descriptor = nu.a_2.PrimitiveSerialDescriptor("NetworkGalnenorState", yj.e_2.f);

    @Override // xj.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // xj.KSerializer
    public final Object deserialize(Decoder decoder) {
        Object obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        // values() returns a new array on each call, so every decode copies the constants before
        // this linear search, and the cost grows with the number of constants.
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

    @Override // xj.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        GalnenorState galnenorState = (GalnenorState) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(galnenorState, "value");
        // Decoding loses information for unmatched input: an unmatched code decodes to Waiting,
        // and writing that value back emits Waiting's code rather than the int that was read.
        encoder.encodeInt(galnenorState.code);
    }
}
