/*
 * Encodes ItemGrade as its int code. Decoding scans ItemGrade.values() for the first constant with
 * the code that was read, and an unknown number still decodes to a value.
 */
package network;

import nu.DataBindingUtils;
import xj.KSerializer;
import app.navigation7.SerialDescriptor;
import zj.Decoder;
import zj.Encoder;

/**
 * Writes ItemGrade as its int code, not its name, under the descriptor name
 * NetworkQualaNiaType.
 */
public final class NetworkQualaNiaTypeSerializer implements KSerializer {
    public static final NetworkQualaNiaTypeSerializer instance = new NetworkQualaNiaTypeSerializer();
    /**
     * Built once at class load; getDescriptor returns this same object each time.
     */
    public static final ak.a1_2 descriptor = DataBindingUtils.createDescriptor("NetworkQualaNiaType", yj.e_2.f);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ItemGrade itemGrade;
        mb.j0_2.W(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        ItemGrade[] values = ItemGrade.values();
        int length = values.length;
        int i = 0;
        // values() returns a new copy of the constants array on each call. The search stops at the
        // first code match.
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
        // An unmatched code falls back to Fund, the same default NetworkQualaNiaDetail uses when
        // its type is absent.
        if (itemGrade == null) {
            return ItemGrade.Fund;
        }
        return itemGrade;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ItemGrade itemGrade = (ItemGrade) obj;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(itemGrade, "value");
        encoder.encodeInt(itemGrade.code);
    }
}
