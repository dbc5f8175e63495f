/*
 * Converts NetworkPayType constants to a single int and back via the shared INSTANCE, which
 * NetworkPayTypeCompanion returns. serialize writes the code field. deserialize reads one int,
 * walks the constants from first to last, and returns the first one whose code matches.
 */
package app.network.model;

import ak.PrimitiveSerialDescriptor;
import app.obritec.ui2.Intrinsics;
import xj.KSerializer;
import app.navigation7.SerialDescriptor;
import zj.Decoder;
import zj.Encoder;

public final class NetworkPayTypeSerializer implements KSerializer {
    public static final NetworkPayTypeSerializer INSTANCE = new NetworkPayTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = nu.a_2.PrimitiveSerialDescriptor("NetworkPayType", yj.e_2.f);

    @Override // xj.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // xj.KSerializer
    public final Object deserialize(Decoder decoder) {
        Object obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        // The loop ends either at a match, which breaks with that constant, or when i reaches
        // length, which leaves obj null.
        NetworkPayType[] values = NetworkPayType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            NetworkPayType networkPayType = values[i];
            if (networkPayType.code == decodeInt) {
                obj = networkPayType;
                break;
            }
            i++;
        }
        NetworkPayType networkPayType2 = (NetworkPayType) obj;
        // Unknown codes fall back to Eximbay
        if (networkPayType2 == null) {
            return NetworkPayType.Eximbay;
        }
        return networkPayType2;
    }

    @Override // xj.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        NetworkPayType networkPayType = (NetworkPayType) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(networkPayType, "value");
        // Each constant is written only as its code, so two constants with the same code could not
        // be told apart after a round trip.
        encoder.encodeInt(networkPayType.code);
    }
}
