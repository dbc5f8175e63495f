/*
 * Converts BuyLimitType values to and from a bare int, under the serial name
 * "NetworkInAppStoreItemLimitType". serialize writes the constant's code field. deserialize reads
 * one int and matches it against each constant's code in turn. INSTANCE and its descriptor are
 * created once and shared.
 */
package network2;

import app.binding.DataBindingUtils;
import app.obritec.ui2.AddressFormKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InAppStoreItemLimitTypeSerializer implements KSerializer {
    public static final InAppStoreItemLimitTypeSerializer INSTANCE = new InAppStoreItemLimitTypeSerializer();
    public static final ak.a1_2 descriptor = DataBindingUtils.createPluginDescriptor("NetworkInAppStoreItemLimitType", yj.e_2.f);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The serializer handles BuyLimitType even though its own name says
        // InAppStoreItemLimitType. A value of any other type fails this cast with
        // ClassCastException.
        BuyLimitType buyLimitType = (BuyLimitType) value;
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(buyLimitType, "value");
        encoder.encodeInt(buyLimitType.code);
    }

    // Unknown codes fall back to None.
    @Override
    public final Object deserialize(Decoder decoder) {
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int code = decoder.decodeInt();
        BuyLimitType[] buyLimitTypes = BuyLimitType.values();
        int length = buyLimitTypes.length;
        int i = 0;
        // The search is linear over values() in declaration order, and the first constant with an
        // equal code is returned. If i runs past the last index, the local becomes null, and that
        // null selects the default on the return line.
        while (true) {
            BuyLimitType buyLimitType;
            if (i < length) {
                buyLimitType = buyLimitTypes[i];
                if (!(buyLimitType.code == code)) {
                    i++;
                    continue;
                }
            } else {
                buyLimitType = null;
            }
            return buyLimitType == null ? BuyLimitType.None : buyLimitType;
        }
    }
}
