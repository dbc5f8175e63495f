/*
 * Converts CardType constants to one int and back for the type registered as NetworkPayMethod,
 * using the shared INSTANCE. serialize writes the constant's code, and deserialize reads an int
 * and picks the first CardType, in declaration order, whose code equals it.
 */
package app.network.model;

import ak.PrimitiveSerialDescriptor;
import app.obritec.ui2.Intrinsics;
import xj.KSerializer;
import app.navigation7.SerialDescriptor;
import zj.Decoder;
import zj.Encoder;

public final class NetworkPayMethodSerializer implements KSerializer {
    public static final NetworkPayMethodSerializer INSTANCE = new NetworkPayMethodSerializer();
    /**
     * The descriptor reports the name NetworkPayMethod even though CardType values pass through
     * this serializer.
     */
    public static final PrimitiveSerialDescriptor descriptor = nu.a_2.PrimitiveSerialDescriptor("NetworkPayMethod", yj.e_2.f);

    @Override // xj.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // xj.KSerializer
    public final Object deserialize(Decoder decoder) {
        Object obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        CardType[] values = CardType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            CardType cardType = values[i];
            if (cardType.code == decodeInt) {
                obj = cardType;
                break;
            }
            i++;
        }
        CardType cardType2 = (CardType) obj;
        // Unknown codes fall back to CreditCard
        if (cardType2 == null) {
            return CardType.CreditCard;
        }
        return cardType2;
    }

    @Override // xj.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        CardType cardType = (CardType) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cardType, "value");
        // An unmatched code read earlier comes back as CreditCard, so writing that value emits
        // CreditCard's code and not the int that was received.
        encoder.encodeInt(cardType.code);
    }
}
